/*
 * Handles the action that shows the test options, then swaps the show-answer button for the next
 * button on the test panel. It creates the options panel on first use and reuses it. Afterwards,
 * at most once per session and only while the stored ask-again setting is true, it puts a question
 * to the user and records a "no" answer in the settings. It reads and writes FlashcardTestPanel
 * fields directly, so that panel's settings, buttons and flags must be set before any event
 * arrives.
 */
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JOptionPane;

class FlashcardTestListener implements ActionListener {

    private final FlashcardTestPanel panel;

    FlashcardTestListener(final FlashcardTestPanel panel) {
        this.panel = panel;
    }

    @Override
    public void actionPerformed(final ActionEvent event) {
        // Created once and kept on the panel, so later events show the same options panel.
        if (panel.optionsPanel == null) {
            panel.optionsPanel = new TestOptionsPanel(panel);
        }

        panel.optionsPanel.showDialog(panel.showAnswerButton, unscramble(""));
        panel.showAnswerButton.setEnabled(false);
        panel.showAnswerButton.setVisible(false);
        panel.nextButton.setEnabled(true);
        panel.nextButton.setVisible(true);
        // Ask once whether the setting should be changed
        if (panel.settings.loadAskAgain() && panel.askThisSession) {
            final String message = unscramble("");
            // Standalone mode offers a single option, which is index 0, so NO_OPTION cannot be
            // returned and the setting stays on.
            Object[] options = {unscramble(""), unscramble("")};
            if (panel.standalone) {
                options = new Object[] {unscramble("")};
            }
            // showOptionDialog returns the index of the chosen option, so the second entry maps to
            // NO_OPTION (1); closing the dialog returns CLOSED_OPTION and changes nothing.
            final int r = JOptionPane.showOptionDialog(panel.getRootPane(),
                message, unscramble(""),
                JOptionPane.YES_NO_OPTION,
                JOptionPane.QUESTION_MESSAGE, null,
                options, unscramble(""));
            if (r == JOptionPane.NO_OPTION) {
                panel.settings.saveAskAgain(false);
                // Outside standalone mode the change is written to disk at once.
                if (!panel.standalone) {
                    panel.settings.save();
                }
            }
            // Cleared whatever the answer, so the question appears at most once per session.
            panel.askThisSession = false;
        }
    }

    // Decodes an obfuscated string literal
    private static String unscramble(final String scrambleMe) {

        // XORs each character with a value chosen by its index mod 5; this class has its own five
        // values.
        char[] list = scrambleMe.toCharArray();
        for (int i = 0, n = list.length; i < n; i++) {
            switch (i % 5) {
                case 0 :
                    list[i] ^= 123;
                    break;
                case 1 :
                    list[i] ^= 123;
                    break;
                case 2 :
                    list[i] ^= 102;
                    break;
                case 3 :
                    list[i] ^= 53;
                    break;
                default :
                    list[i] ^= 83;
                    break;
            }
        }
        return new String(list);
    }
}
