import java.io.File;

import javax.swing.filechooser.FileFilter;

/**
  *A filter for files based on extension. 
 */
public class ExtensionFileFilter extends FileFilter
{
    String[] extensions;
    String description;

    public ExtensionFileFilter(String extension)
    {
        this(new String[] {
            extension
        }, null);
    }

    public ExtensionFileFilter(String[] extensionList, String descriptionText)
    {
        extensions = new String[extensionList.length];

        for(int index = extensionList.length - 1; index >= 0; index--)
        {
            extensions[index] = extensionList[index].toLowerCase();
        }

        description = descriptionText != null ? descriptionText : new StringBuffer(String.valueOf(extensionList[0])) .append(decrypt("")).toString();
    }

    public boolean accept(File file)
    {
        if(file.isDirectory())
        {
            return true;
        }

        String name = file.getName().toLowerCase();

        for(int index = extensions.length - 1; index >= 0; index--)
        {
            if(name.endsWith(extensions[index]))
            {
                return true;
            }
        }

        return false;
    }

    public String getDescription()
    {
        return description;
    }

    // XORs each character with a repeating five-character key
    private static String decrypt(String string)
    {
        char[] key = new char[] {2, 28, 15, 127, 71};
        char[] chars = string.toCharArray();
        for (int i = 0; i < chars.length; ++i)
        {
            chars[i] ^= key[i % key.length];
        }
        return new String(chars);
    }
}
