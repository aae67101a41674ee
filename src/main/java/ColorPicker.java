import java.awt.Color;
import java.awt.Component;

import javax.swing.JColorChooser;

public class ColorPicker extends JColorChooser
{

    ColorPicker(Component parent)
    {
        color = Color.blue;
        this.parent = parent;
        pickColor();
    }

    Color getChosenColor()
    {
        return color;
    }

    void pickColor()
    {
        color = JColorChooser.showDialog(parent, decrypt(""), color);
    }

    Color color;
    Component parent;

    // XORs each character with a repeating five-character key
    private static String decrypt(String string)
    {
        char[] key = new char[] {110, 36, 62, 5, 112};
        char[] chars = string.toCharArray();
        for (int i = 0; i < chars.length; ++i)
        {
            chars[i] ^= key[i % key.length];
        }
        return new String(chars);
    }
}
