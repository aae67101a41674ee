import javax.swing.JOptionPane;

class StartupTask extends Thread
{
    Thread t;
    
    private final MainFrame owner;

    StartupTask(MainFrame owner)
    {
        this.owner = owner;
    }

    public void run()
    {
        MainFrame.getView(owner).splashWindow.setVisible(false);
        MainFrame.getView(owner).frontPane.requestFocus();
        int choice = 1;

        if(MainFrame.getView(owner).deckSettings.loadStartupPrompt())
        {
            // options by position: blank labels would all equal the first
            Object[] choices = { new StringBuffer(decrypt("")), new StringBuffer(decrypt("")), new StringBuffer(decrypt("")) };
            choice = JOptionPane.showOptionDialog(MainFrame.getView(owner).ownerFrame, decrypt(""), decrypt(""), JOptionPane.YES_NO_CANCEL_OPTION, JOptionPane.QUESTION_MESSAGE, null, choices, decrypt(""));

            // The third option switches the startup prompt off
            if(choice == 2)
            {
                MainFrame.getView(owner).deckSettings.saveStartupPrompt(false);
                JOptionPane.showMessageDialog(MainFrame.getView(owner).ownerFrame, decrypt(""), decrypt(""), JOptionPane.INFORMATION_MESSAGE);
            }

            if(choice == 0)
            {
                new  DeckSelectDialog(MainFrame.getView(owner), AppConstants.startupDeck);
            }
        }

        MainFrame.getView(owner).getRootPane().setDefaultButton(MainFrame.getView(owner).nextButton);

        if(!MainFrame.getView(owner).deckSettings.loadShowTips() || choice == 0)
        {
            return;
        }
        else
        {
            MainFrame.getView(owner).helpDialog.setVisible(true);
            MainFrame.getView(owner).helpDialog.requestFocus();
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
