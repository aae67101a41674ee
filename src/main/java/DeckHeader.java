import java.io.Serializable;

/**
 * The first form of a deck file's header: what the deck is and how its
 * cards are shown.
 */
public class DeckHeader implements Serializable
{
    private static final long serialVersionUID = 1L;

    String title = "";
    String author = "";
    String group = "";
    String description = "";
    int numCards;
    int fontSize = 14;
    int frontOfCardAlignment;
    int backOfCardAlignment;
    String frontOfCardFont = "";
    String backOfCardFont = "";

    DeckHeader ()
    {
        super ();
    }

    void setCardCount (int count)
    {
        numCards = count;
    }

    void setFrontOfCardFont (String fontName)
    {
        frontOfCardFont = fontName;
    }

    void setBackOfCardFont (String fontName)
    {
        backOfCardFont = fontName;
    }
}
