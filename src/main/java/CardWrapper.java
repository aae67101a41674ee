import java.io.Serializable;

/**
 * How an exported deck (header type 2) holds each of its cards.
 */
public class CardWrapper implements Serializable
{
    private static final long serialVersionUID = 1L;

    String front;
    String back;

    CardWrapper (Card card)
    {
        front = card.getFront ();
        back = card.getBack ();
    }

    Card toCard ()
    {
        Card card = new Card ();
        card.setFront (front);
        card.setBack (back);
        return (card);
    }
}
