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
        MainFrame.getView(owner).initialPanel.setVisible(false);
        MainFrame.getView(owner).inputField.requestFocus();
        int choice = 1;

        if(MainFrame.getView(owner).settings.isStartupPromptOn())
        {
            choice = JOptionPane.showOptionDialog(MainFrame.getView(owner).ownerFrame, decrypt(""), decrypt(""), 1, 3, null, new Object[] {
                decrypt(""), decrypt(""), decrypt("")
            }, decrypt(""));

            // The third option switches the startup prompt off
            if(choice == 2)
            {
                MainFrame.getView(owner).settings.setStartupPromptOn(false);
                JOptionPane.showMessageDialog(MainFrame.getView(owner).ownerFrame, decrypt(""), decrypt(""), 1);
            }

            if(choice == 0)
            {
                new  DeckSelectDialog(MainFrame.getView(owner), AppConstants.startupDeck);
            }
        }

        MainFrame.getView(owner).getRootPane().setDefaultButton(MainFrame.getView(owner).defaultButton);

        if(!MainFrame.getView(owner).settings.isStartupPanelOn() || choice == 0)
        {
            return;
        }
        else
        {
            MainFrame.getView(owner).startupPanel.setVisible(true);
            MainFrame.getView(owner).startupPanel.requestFocus();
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
