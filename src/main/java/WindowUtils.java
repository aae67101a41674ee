/*
 * Centres a window from its current size, so size it first: 200 wide on a 1000 wide screen gives x
 * 400.
 */
import java.awt.Dimension;
import java.awt.Toolkit;
import java.awt.Window;

/**
 * Places windows on the screen.
 */
class WindowUtils
{
    static void center (Window window)
    {
        Dimension screen = Toolkit.getDefaultToolkit ().getScreenSize ();
        Dimension size = window.getSize ();
        window.setLocation ((screen.width - size.width) / 2, (screen.height - size.height) / 2);
    }
}
