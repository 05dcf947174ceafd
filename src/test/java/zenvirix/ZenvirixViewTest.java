/*
 * The tests launch the real application once for the class. On the event thread they check the
 * main window, then drive a fresh ZenvirixView through its command field. Swing work goes through
 * invokeAndWait, which rethrows a failure inside run as an InvocationTargetException, so a failed
 * assertion still fails the test method that declares throws Exception.
 */
package zenvirix;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import javax.swing.SwingUtilities;

import org.junit.BeforeClass;
import org.junit.Test;

/**
 * Starts the application as main does and plays rounds through the window. Needs a display.
 */
public class ZenvirixViewTest
{
    @BeforeClass
    public static void startApplication() throws Exception
    {
        ZenvirixApp.main(new String[0]);
        // startup() runs on the event thread; wait for it.
        SwingUtilities.invokeAndWait(new Runnable()
        {
            // The body is empty on purpose: invokeAndWait returns only after the events queued
            // before it, startup among them, have run.
            public void run()
            {
            }
        });
    }

    @Test
    public void startShowsZenvirixViewInWindowTitledZenvirix() throws Exception
    {
        final ZenvirixApp app = ZenvirixApp.getApplication();
        SwingUtilities.invokeAndWait(new Runnable()
        {
            public void run()
            {
                assertTrue(app.getMainView() instanceof ZenvirixView);
                assertEquals("Zenvirix", app.getMainFrame().getTitle());
                assertTrue(app.getMainFrame().isShowing());
            }
        });
    }

    @Test
    public void enterInCommandFieldAppendsRoundReport() throws Exception
    {
        // A fresh fight and interpreter keep wounds from earlier rounds out of this test. The
        // listener reads these statics only when Enter fires.
        ZenvirixApp.knifeFight = new KnifeFight();
        ZenvirixApp.interpreter = new Interpreter();
        SwingUtilities.invokeAndWait(new Runnable()
        {
            public void run()
            {
                // A new view is built rather than the main one, so its output area starts empty.
                ZenvirixView view = new ZenvirixView(ZenvirixApp.getApplication());
                view.commandField.setText("stab his throat");
                // postActionEvent calls the listener at once on this thread, so the report is in
                // the area on the next line.
                view.commandField.postActionEvent();
                String first = view.outputArea.getText();
                assertTrue(first, first.contains(" him in the throat"));
                assertEquals("", view.commandField.getText());

                // The field was cleared, so this Enter sends an empty command, which is refused
                // for having no attack. Its report is appended after the first.
                view.commandField.postActionEvent();
                String both = view.outputArea.getText();
                assertTrue(both.startsWith(first));
                assertTrue(both, both.substring(first.length())
                    .contains("You can't do this, it's an i.f. knife fight!"));
            }
        });
    }
}
