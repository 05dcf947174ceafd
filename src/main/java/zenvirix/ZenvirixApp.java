package zenvirix;

import java.awt.Window;

import org.jdesktop.application.Application;
import org.jdesktop.application.SingleFrameApplication;

/**
 * The main class of the application.
 */
public class ZenvirixApp extends SingleFrameApplication {

    /**
     * Shared by the whole app. There is one fight, so wound counts carry over between calls to
     * executeAction.
     */
    public static KnifeFight knifeFight;
    public static Interpreter interpreter;
    /**
     * At startup create and show the main frame of the application.
     */
    @Override protected void startup() {
        show(new ZenvirixView(this));
    }

    /**
     * Windows of this application need no additional configuration.
     */
    @Override protected void configureWindow(Window root) {
    }

    /**
     * A convenient static getter for the application instance.
     * @return the instance of ZenvirixApp
     */
    public static ZenvirixApp getApplication() {
        return Application.getInstance(ZenvirixApp.class);
    }

    /**
     * Main method launching the application.
     */
    public static void main(String[] args) {
        launch(ZenvirixApp.class, args);
        // Set after launch returns. A new KnifeFight starts both wound counts at zero.
        knifeFight = new KnifeFight();
        interpreter = new Interpreter();
    }
}
