import java.io.Serializable;

/**
 * One flashcard: the text of its front and back, its rank in a test
 * and whether it is still to be tested.
 */
public class Card implements Serializable
{
    private static final long serialVersionUID = 1L;

    int rank;
    String frontOfCardString = "";
    String backOfCardString = "";
    boolean pending = true;

    Card ()
    {
        super ();
    }

    String getFront ()
    {
        return (frontOfCardString);
    }

    String getBack ()
    {
        return (backOfCardString);
    }

    void setFront (String text)
    {
        frontOfCardString = text;
    }

    void setBack (String text)
    {
        backOfCardString = text;
    }

    boolean isPending ()
    {
        return (pending);
    }

    void setPending ()
    {
        pending = true;
    }

    void clearPending ()
    {
        pending = false;
    }
}
