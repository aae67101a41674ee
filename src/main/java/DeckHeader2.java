import java.awt.Dimension;

/**
 * The current deck header: adds the deck's type (2 = exported) and the
 * size of its text panes to the first form, which it can be made from.
 */
public class DeckHeader2 extends DeckHeader
{
    private static final long serialVersionUID = 1L;

    int type;
    Dimension textPaneSize = new Dimension (AppConstants.textPaneSize);

    DeckHeader2 ()
    {
        super ();
    }

    DeckHeader2 (DeckHeader old)
    {
        this ();
        title = old.title;
        author = old.author;
        group = old.group;
        description = old.description;
        numCards = old.numCards;
        fontSize = old.fontSize;
        frontOfCardAlignment = old.frontOfCardAlignment;
        backOfCardAlignment = old.backOfCardAlignment;
        frontOfCardFont = old.frontOfCardFont;
        backOfCardFont = old.backOfCardFont;
    }
}
