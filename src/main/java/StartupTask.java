import javax.swing.JOptionPane;

class StartupTask extends Thread
{
    Thread t;
    
    private final StartupWindowListener owner;

    StartupTask(StartupWindowListener owner)
    {
        this.owner = owner;
    }

    public void run()
    {
        StartupWindowListener.getView(owner).splashWindow.setVisible(false);
        StartupWindowListener.getView(owner).frontPane.requestFocus();
        int choice = 1;

        if(StartupWindowListener.getView(owner).deckSettings.loadStartupPrompt())
        {
            // options by position: blank labels would all equal the first
            Object[] choices = { new StringBuffer(decrypt("")), new StringBuffer(decrypt("")), new StringBuffer(decrypt("")) };
            choice = JOptionPane.showOptionDialog(StartupWindowListener.getView(owner).ownerFrame, decrypt(""), decrypt(""), JOptionPane.YES_NO_CANCEL_OPTION, JOptionPane.QUESTION_MESSAGE, null, choices, decrypt(""));

            // The third option switches the startup prompt off
            if(choice == 2)
            {
                StartupWindowListener.getView(owner).deckSettings.saveStartupPrompt(false);
                JOptionPane.showMessageDialog(StartupWindowListener.getView(owner).ownerFrame, decrypt(""), decrypt(""), JOptionPane.INFORMATION_MESSAGE);
            }

            if(choice == 0)
            {
                new  DeckSelectDialog(StartupWindowListener.getView(owner), AppConstants.startupDeck);
            }
        }

        StartupWindowListener.getView(owner).getRootPane().setDefaultButton(StartupWindowListener.getView(owner).nextButton);

        if(!StartupWindowListener.getView(owner).deckSettings.loadShowTips() || choice == 0)
        {
            return;
        }
        else
        {
            StartupWindowListener.getView(owner).helpDialog.setVisible(true);
            StartupWindowListener.getView(owner).helpDialog.requestFocus();
        }
        return;
    }

    // XORs each character with a repeating five-character key
    private static String decrypt(String string)
    {
        char[] key = new char[] {'<', '3', '!', 'X', '\u0006'};
        char[] chars = string.toCharArray();
        for (int i = 0; i < chars.length; ++i)
        {
            chars[i] ^= key[i % key.length];
        }
        return new String(chars);
    }
}
