import java.applet.AppletContext;
import java.applet.AppletStub;
import java.io.File;
import java.net.URL;

import javax.swing.JFrame;

/**
 * Example applet host, standing in for a browser (which no longer hosts
 * applets): runs the card-test applet on an exported deck.
 * Arguments: the folder the deck was exported to, and the deck's file name.
 */
public class AppletExample implements AppletStub {
   final URL codeBase;
   final String deckName;

   AppletExample(URL codeBase, String deckName) {
      this.codeBase = codeBase;
      this.deckName = deckName;
   }

   public static void main(String[] args) throws Exception {
      FlashcardTestPanel applet = new FlashcardTestPanel();
      applet.setStub(new AppletExample(new File(args[0]).toURI().toURL(), args[1]));
      JFrame frame = new JFrame();
      frame.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
      frame.getContentPane().add(applet);
      applet.init();
      applet.start();
      frame.pack();
      frame.setVisible(true);
   }

   public boolean isActive() {
      return true;
   }

   public URL getDocumentBase() {
      return codeBase;
   }

   public URL getCodeBase() {
      return codeBase;
   }

   public String getParameter(String name) {
      return deckName;
   }

   public AppletContext getAppletContext() {
      return null;
   }

   public void appletResize(int width, int height) {
   }
}
