import javax.swing.JTextArea;

/**
 * A block of read-only, word-wrapped text shown in the dialogs.
 */
class WrappedTextArea extends JTextArea
{
    WrappedTextArea (String text)
    {
        this (text, 0, 0);
    }

    WrappedTextArea (String text, int rows, int columns)
    {
        super (text, rows, columns);
        setEditable (false);
        setLineWrap (true);
        setWrapStyleWord (true);
        setOpaque (false);
    }
}
