package zenvirix;

import java.awt.BorderLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.JTextField;

import org.jdesktop.application.FrameView;
import org.jdesktop.application.SingleFrameApplication;

/**
 * The main frame of the application: the reports of the rounds above, the command field below.
 */
public class ZenvirixView extends FrameView
{
    public JTextArea outputArea = new JTextArea(20, 60);
    public JTextField commandField = new JTextField();

    /**
     * Enter in the command field plays one round of the shared fight and appends its report. The
     * shared interpreter and fight are read then, since main sets them after launch returns.
     */
    public ZenvirixView(SingleFrameApplication app)
    {
        super(app);
        outputArea.setEditable(false);
        // Keeps the keyboard focus on the command field, so the player can type at once.
        outputArea.setFocusable(false);
        commandField.addActionListener(new ActionListener()
        {
            public void actionPerformed(ActionEvent e)
            {
                Action action = ZenvirixApp.interpreter.interpret(commandField.getText());
                outputArea.append(ZenvirixApp.knifeFight.executeAction(action));
                commandField.setText("");
            }
        });
        JPanel panel = new JPanel(new BorderLayout());
        panel.add(new JScrollPane(outputArea), BorderLayout.CENTER);
        panel.add(commandField, BorderLayout.SOUTH);
        setComponent(panel);
    }
}
