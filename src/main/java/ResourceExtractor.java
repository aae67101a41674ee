import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * Copies a bundled resource to a file.
 */
class ResourceExtractor
{
    static void extract (InputStream in, String path) throws IOException
    {
        // a resource that can't be found, or whose file name is a folder, is skipped
        if (in == null || new File (path).isDirectory ())
        {
            return;
        }
        FileOutputStream out = new FileOutputStream (path);
        byte[] buffer = new byte[4096];
        int count;
        while ((count = in.read (buffer)) > 0)
        {
            out.write (buffer, 0, count);
        }
        out.close ();
        in.close ();
    }
}
