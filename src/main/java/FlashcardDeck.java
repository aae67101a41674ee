/*
 * Holds a flashcard deck as a Vector of Card objects plus a DeckHeader2, and handles browsing,
 * testing and file input and output for it. A cursor, cardIndex, is moved by cardAt, next,
 * previous and findCard. Edits call rebuildTestCards so that testCards, a rank-sorted array of
 * copies, keeps matching the vector, then mark the deck modified; addCard may also write a backup
 * to the home folder. For tests, pickRandom or markRange flag cards as pending, nextUntested walks
 * testCards in rank order, and remaining and pickCount track progress. Decks are saved as a
 * gzip-compressed serialized header and vector, or as plain text, chosen by the path's suffix;
 * reads go through a stream that admits only a fixed list of classes.
 */
import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.FileWriter;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.InvalidClassException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.ObjectStreamClass;
import java.net.URL;
import java.util.Arrays;
import java.util.Enumeration;
import java.util.Random;
import java.util.Vector;
import java.util.zip.GZIPInputStream;
import java.util.zip.GZIPOutputStream;

import java.awt.Dimension;
import java.awt.Toolkit;
import java.awt.event.InputEvent;

import javax.swing.JFileChooser;
import javax.swing.JOptionPane;
import javax.swing.ProgressMonitorInputStream;
import javax.swing.UIManager;
import javax.swing.filechooser.FileSystemView;
import javax.swing.text.BadLocationException;

public class FlashcardDeck
{
    /**
     * Raw Vector of Card; a vector read from an exported stream holds CardWrapper objects until
     * loadFromUrl converts them.
     */
    Vector cards;
    DeckHeader2 header;
    Random random;
    /**
     * Copies of the cards sorted by rank, giving the test order; it is rebuilt after every edit
     * made through this class, and each copy's index points back into cards.
     */
    TestCard[] testCards;
    /**
     * Cursor into cards. cardAt, next and previous clamp it into range, but addCard sets it to
     * size(), one past the last card, until the next clamping call.
     */
    int cardIndex;
    /**
     * Position in testCards; -1 means before the first entry, because nextUntested increments
     * before it reads.
     */
    int testIndex = -1;
    /**
     * Inclusive bounds that inTestRange compares testIndex against.
     */
    int rangeStart, rangeEnd;
    /**
     * pickCount is how many cards the last pick or mark flagged; remaining starts equal to it and
     * skipCurrent lowers it by one.
     */
    int remaining, pickCount;
    /**
     * Static, so every deck shares one chooser of each kind, created lazily on the first open or
     * saveAs and keeping its last folder.
     */
    static SingleFilterFileChooser openChooser;
    static TripleFilterFileChooser saveChooser;
    String filePath = null;
    boolean modified = false;
    /**
     * Canonical folder path with no trailing separator; getDirectoryPath adds one.
     */
    String directory;
    /**
     * Counts additions since the last save; addCard compares it with autoSaveInterval to decide
     * when to back up.
     */
    int changesSinceSave = 0;
    int autoSaveInterval = 20;
    boolean autoSaveEnabled = true;
    public static boolean unusedFlag;

    /**
     * Starts an empty deck; init then builds a zero-length test array.
     */
    FlashcardDeck ()
    {
        super ();
        random = new Random ();
        cards = new Vector ();
        header = new DeckHeader2 ();
        init ();
    }
    
    /**
     * The given vector itself is kept, not copied, so later changes made through the caller's
     * reference show in this deck; init gives every card a new random rank.
     */
    FlashcardDeck (DeckHeader2 initHeader, Vector initCards)
    {
        super ();
        random = new Random ();
        cards = initCards;
        header = initHeader;
        init ();
    }
    
    int getCardIndex ()
    {
        return cardIndex;
    }
    
    void addCard (Card card)
    {
        // A random rank places the new card in the test order; rebuilding with true keeps every
        // other card's rank.
        card.rank = random.nextInt ();
        cards.add (card);
        rebuildTestCards (true);
        // One past the last card, so the next cardAt or next call clamps back to the new card.
        cardIndex = size ();
        setModified (true);
        changesSinceSave ++;
        // Only addCard counts changes. With an interval of 20, the 20th addition since the last
        // save writes the backup and the counter restarts at zero.
        if (autoSaveEnabled && changesSinceSave >= autoSaveInterval)
        {
            autoSave ();
            changesSinceSave = 0;
        }
    }
    
    void removeCard (Card card)
    {
        // Vector.remove(Object) drops the first element equal to card; the cursor below is
        // decremented whether or not a card was found and wherever it stood.
        cards.remove (card);
        rebuildTestCards (true);
        cardIndex --;
        setModified (true);
    }
    
    void removeCardAt (int index)
    {
        // The cursor is not moved, so it may now point at the card that followed, or one past the
        // end.
        cards.remove (index);
        rebuildTestCards (true);
        setModified (true);
    }
    
    void removeCurrent ()
    {
        // cardIndex must be a valid position here, for example not the size() value left by
        // addCard, or Vector throws ArrayIndexOutOfBoundsException.
        cards.remove (cardIndex);
        rebuildTestCards (true);
        setModified (true);
    }
    
    void replaceCurrent (Card card)
    {
        // Removing and then inserting at the same index keeps the card's place; for the last card
        // the insert is at size(), which Vector allows.
        cards.remove (cardIndex);
        cards.add (cardIndex, card);
        rebuildTestCards (true);
        setModified (true);
    }
    
    Card cardAt (int index)
    {
        // An empty deck returns null and leaves the cursor as it was.
        if (cards.size () == 0)
        {
            return null;
        }
        // Out-of-range indexes are clamped and the clamped value is stored: with 5 cards,
        // cardAt(9) sets cardIndex to 4 and cardAt(-2) sets it to 0.
        if (index > cards.size () - 1)
        {
            cardIndex = cards.size () - 1;
            return (Card) cards.elementAt (cardIndex);
        }
        if (index < 0)
        {
            cardIndex = 0;
            return (Card) cards.elementAt (cardIndex);
        }
        cardIndex = index;
        return (Card) cards.elementAt (cardIndex);
    }
    
    int size ()
    {
        return count ();
    }
    
    int count ()
    {
        return (cards.size ());
    }
    
    /**
     * Returns false only when the deck has no path yet, so the caller must fall back to saveAs;
     * otherwise the first suffix that matches picks the writer.
     */
    boolean save () throws Exception
    {
        if (filePath == null)
        {
            return false;
        }
        if (filePath.endsWith (decode ("")))
        {
            saveSerialized (filePath);
            setModified (false);
            return true;
        }
        if (filePath.endsWith (decode ("")))
        {
            writeFrontBackText (filePath);
            setModified (false);
            return true;
        }
        if (filePath.endsWith (decode ("")))
        {
            writeFrontText (filePath);
            setModified (false);
            return true;
        }
        if (filePath.endsWith (decode ("")))
        {
            writeBackText (filePath);
        }
        setModified (false);
        return true;
    }
    
    // Save serialized
    void saveSerialized (String path) throws Exception
    {
        // Writes the header and then the card vector through gzip; readSerialized must read them
        // back in that same order.
        FileOutputStream outStream = null;
        try
        {
            // Trimming drops unused slots in the vector's backing array before it is serialized.
            cards.trimToSize ();
            outStream = (new FileOutputStream (path));
            GZIPOutputStream zipStream = new GZIPOutputStream (outStream);
            ObjectOutputStream objStream = new ObjectOutputStream (zipStream);
            // The header's card count is brought up to date just before the header is written.
            header.setCardCount (cards.size ());
            objStream.writeObject (header);
            objStream.writeObject (cards);
            // Closing the object stream flushes it and finishes the gzip trailer; the later closes
            // act on streams that are already closed.
            objStream.close ();
            zipStream.close ();
            outStream.close ();
            setModified (false);
        }
        catch (Exception e)
        {
            // On failure the raw file is closed and filePath is cleared, so save() will not target
            // this path again; the new exception carries no cause.
            if (outStream != null)
            {
                outStream.close ();
            }
            filePath = null;
            throw (new Exception ());
        }
    }
    
    /**
     * Writes the same layout as saveSerialized, but each card is wrapped in a CardWrapper and the
     * header type is set to 2, the only type loadFromUrl accepts.
     */
    void exportDeck (String path) throws Exception
    {
        Vector wrappers = new Vector ();
        Enumeration cardEnum = cards.elements ();
        
        while (cardEnum.hasMoreElements ())
        {
            wrappers.add (new CardWrapper ((Card) cardEnum.nextElement ()));
        }
        FileOutputStream outStream = null;
        try
        {
            wrappers.trimToSize ();
            outStream = (new FileOutputStream (path));
            GZIPOutputStream zipStream = new GZIPOutputStream (outStream);
            ObjectOutputStream objStream = new ObjectOutputStream (zipStream);
            header.setCardCount (wrappers.size ());
            // The type is set on the deck's own header, so it stays 2 for later saves of this
            // deck.
            header.type = 2;
            objStream.writeObject (header);
            objStream.writeObject (wrappers);
            objStream.close ();
            zipStream.close ();
            outStream.close ();
            setModified (false);
        }
        catch (Exception e)
        {
            if (outStream != null)
            {
                outStream.close ();
            }
            throw (new Exception ());
        }
    }
    
    boolean saveAs () throws Exception
    {
        String selectedFilePath;
        
        try
        {
            // Created on first use, starting in the deck's last folder, or with an empty path when
            // none is known.
            if (saveChooser == null)
            {
                saveChooser = new TripleFilterFileChooser (getDirectoryPath ());
            }
            // Rescanning lists files written since the chooser was last shown.
            saveChooser.rescanCurrentDirectory ();
            if (saveChooser.showSaveDialog (null) == JFileChooser.APPROVE_OPTION)
            {
                selectedFilePath = saveChooser.getSelectedFile ().getAbsolutePath ();
                // Filters are compared by identity, so only the chooser's own filter objects
                // select a format. Each branch adds its suffix when missing, then asks before
                // overwriting; a No answer returns false with nothing written and filePath
                // unchanged.
                if (saveChooser.getFileFilter () == saveChooser.deckFilter)
                {
                    if (!selectedFilePath.endsWith (decode ("")))
                    {
                        selectedFilePath = selectedFilePath.concat (decode (""));
                    }
                    if (!confirmOverwrite (selectedFilePath))
                    {
                        return (false);
                    }
                    saveSerialized (selectedFilePath);
                }
                else if (saveChooser.getFileFilter () == saveChooser.textFilter)
                {
                    if (!selectedFilePath.endsWith (decode ("")))
                    {
                        selectedFilePath = selectedFilePath.concat (decode (""));
                    }
                    if (!confirmOverwrite (selectedFilePath))
                    {
                        return (false);
                    }
                    writeFrontBackText (selectedFilePath);
                }
                else if (saveChooser.getFileFilter () == saveChooser.frontsFilter)
                {
                    if (!selectedFilePath.endsWith (decode ("")))
                    {
                        selectedFilePath = selectedFilePath.concat (decode (""));
                    }
                    if (!confirmOverwrite (selectedFilePath))
                    {
                        return (false);
                    }
                    writeFrontText (selectedFilePath);
                }
                else if (saveChooser.getFileFilter () == saveChooser.backsFilter)
                {
                    if (!selectedFilePath.endsWith (decode ("")))
                    {
                        selectedFilePath = selectedFilePath.concat (decode (""));
                    }
                    if (!confirmOverwrite (selectedFilePath))
                    {
                        return (false);
                    }
                    writeBackText (selectedFilePath);
                }
                else
                {
                    System.out.println (decode (""));
                    return (false);
                }
                // Only after a successful write does the deck take the new path and folder, so a
                // later save() writes the same format.
                filePath = selectedFilePath;
                setModified (false);
                setDirectory (saveChooser.getSelectedFile ());
                return true;
            }
        }
        catch (Exception e)
        {
            // Any failure, including one from the writers, leaves the deck without a path.
            filePath = null;
            throw (new Exception ());
        }
        // Reached when the dialog is cancelled.
        return false;
    }
    
    void open () throws Exception
    {
        if (openChooser == null)
        {
            openChooser = new SingleFilterFileChooser (getDirectoryPath ());
        }
        openChooser.rescanCurrentDirectory ();
        if (openChooser.showOpenDialog (null) == JFileChooser.APPROVE_OPTION)
        {
            File[] selectedFiles = openChooser.getSelectedFiles ();
            // A single file keeps its path. Several files are merged into one deck with no path,
            // so save() returns false and the user must use saveAs.
            if (selectedFiles.length == 1)
            {
                filePath = selectedFiles[ 0 ].getAbsolutePath ();
            }
            else
            {
                filePath = null;
            }
            if (selectedFiles.length == 0)
            {
                return;
            }
            // Each serialized file read also replaces the header, so after a merge the header
            // comes from the last serialized file read.
            cards = readCards (selectedFiles[ 0 ].getAbsolutePath ());
            for (int i = 1; i < selectedFiles.length; i++)
            {
                cards.addAll (readCards (selectedFiles[ i ].getAbsolutePath ()));
            }
            cardIndex = 0;
            setModified (false);
            setDirectory (selectedFiles[ 0 ]);
        }
        else
        {
            filePath = null;
        }
    }
    
    /**
     * Picks the reader by the path's suffix; a serialized read also replaces the deck header as a
     * side effect.
     */
    Vector readCards (String filePath) throws Exception
    {
        Vector cards = null;
        if (filePath.endsWith (decode ("")))
        {
            cards = readSerialized (new FileInputStream (filePath));
        }
        else
        if (filePath.endsWith (decode ("")))
        {
            cards = readText (new FileInputStream (filePath));
        }
        setModified (false);
        return (cards);
    }
    
    void loadFromUrl (String URLstring) throws Exception
    {
        // Accepts only an exported deck. readSerialized has already replaced the header when the
        // type is checked, so a rejected stream still leaves its header in place.
        InputStream in = new URL (URLstring).openStream ();
        Vector cardsVector = readSerialized (in);
        if (header.type != 2)
        {
            throw new Exception ();
        }
        Vector newCards = new Vector ();
        Enumeration cardEnum = cardsVector.elements ();
        while (cardEnum.hasMoreElements ())
        {
            // Exported decks hold CardWrapper objects; each is turned back into a Card before the
            // deck takes the list.
            newCards.add (((CardWrapper) cardEnum.nextElement ()).toCard ());
        }
        cards = newCards;
        // A deck loaded from a URL has no file, so saving it goes through saveAs.
        filePath = null;
        setModified (false);
    }
    
    Vector readSerialized (InputStream in) throws Exception
    {
        Vector cardVector = null;
        try
        {
            // The progress monitor shows a dialog only if reading takes noticeable time. The chain
            // is progress monitor, gzip, then the class-filtering object stream.
            final ProgressMonitorInputStream progress = new ProgressMonitorInputStream (null, decode (""), in);
            GZIPInputStream zipStream = new GZIPInputStream (progress);
            ObjectInputStream objStream = openDeckStream (zipStream);
            // The header is read before the vector, matching the write order in saveSerialized and
            // exportDeck.
            header = readHeader (objStream);
            // Unchecked cast: the elements may be Card or CardWrapper, depending on how the file
            // was written.
            cardVector = (Vector) objStream.readObject ();
            objStream.close ();
            zipStream.close ();
            in.close ();
        }
        catch (Exception e)
        {
            in.close ();
            filePath = null;
            // On failure the header is reset to a fresh one and the path is cleared, so a
            // half-read file leaves no header behind; the cause is dropped.
            header = new DeckHeader2 ();
            throw (new Exception ());
        }
        setModified (false);
        return (cardVector);
    }
    
    /**
     * Reads the layout writeFrontBackText produces: a start marker line, front lines up to a
     * separator, then back lines up to the next marker. Lines of a side are joined with "\n" and
     * no trailing newline, and reading stops at end of file or at an end marker.
     */
    Vector readText (InputStream in) throws IOException
    {
        Vector cardsVector = new Vector ();
        Card newCard = new Card ();
        String backLine = "", frontLine = "", sideText = "";
        try
        {
            // InputStreamReader without a charset uses the platform default, the same one
            // FileWriter uses when writing.
            InputStreamReader reader = new InputStreamReader (in);
            BufferedReader breader = new BufferedReader (reader);
            
            backLine = breader.readLine ();
            while (backLine != null && !backLine.equals (decode ("")))
            {
                newCard = new Card ();
                sideText = "";
                frontLine = breader.readLine ();
                while (frontLine != null && !frontLine.equals (decode ("")))
                {
                    if (!sideText.equals (""))
                    {
                        sideText = sideText.concat ("\n");
                    }
                    sideText = sideText.concat (frontLine);
                    frontLine = breader.readLine ();
                }
                newCard.setFront (sideText);
                sideText = "";
                // The line that ends the back text is checked again as the next card's start line
                backLine = breader.readLine ();
                while (backLine != null && !backLine.equals (decode ("")))
                {
                    if (backLine.equals (decode ("")))
                    {
                        break;
                    }
                    if (!sideText.equals (""))
                    {
                        sideText = sideText.concat ("\n");
                    }
                    sideText = sideText.concat (backLine);
                    backLine = breader.readLine ();
                }
                newCard.setBack (sideText);
                cardsVector.add (newCard);
            }
        }
        catch (IOException e)
        {
            // The dialog shows the exception, and the original exception is rethrown; the finally
            // block still closes the stream.
            JOptionPane.showMessageDialog (null, decode ("") +
                                           e);
            filePath = null;
            throw (e);
        }
        finally
        {
            in.close ();
        }
        return (cardsVector);
    }
    
    /**
     * For each card writes a marker line, the front, a second marker line and the back, then one
     * final marker line after all cards. Sides holding "\n" span several lines, which readText
     * joins back together.
     */
    void writeFrontBackText (String filePath) throws IOException, BadLocationException
    {
        FileWriter writer = null;
        BufferedWriter bWriter = null;
        try
        {
            writer = new FileWriter (filePath);
            bWriter = new BufferedWriter (writer);
            Enumeration cardEnum = cards.elements ();
            while (cardEnum.hasMoreElements ())
            {
                Card card = (Card) cardEnum.nextElement ();
                bWriter.write (decode (""));
                bWriter.newLine ();
                bWriter.write (card.getFront (), 0, card.getFront ().length ());
                bWriter.newLine ();
                bWriter.write (decode (""));
                bWriter.newLine ();
                bWriter.write (card.getBack (), 0, card.getBack ().length ());
                bWriter.newLine ();
            }
            bWriter.write (decode (""));
            bWriter.newLine ();
            bWriter.close ();
            writer.close ();
        }
        catch (IOException e)
        {
            // On failure both writers are closed if they were opened, and a new IOException
            // without the cause is thrown.
            if (bWriter != null)
            {
                bWriter.close ();
            }
            if (writer != null)
            {
                writer.close ();
            }
            throw (new IOException ());
        }
    }
    
    /**
     * One front per card, with no markers; a front holding "\n" spans several lines.
     */
    void writeFrontText (String filePath) throws IOException, BadLocationException
    {
        FileWriter writer = null;
        BufferedWriter bWriter = null;
        try
        {
            writer = new FileWriter (filePath);
            bWriter = new BufferedWriter (writer);
            Enumeration cardEnum = cards.elements ();
            while (cardEnum.hasMoreElements ())
            {
                Card card = (Card) cardEnum.nextElement ();
                bWriter.write (card.getFront (), 0, card.getFront ().length ());
                bWriter.newLine ();
            }
            bWriter.close ();
            writer.close ();
        }
        catch (IOException e)
        {
            if (bWriter != null)
            {
                bWriter.close ();
            }
            if (writer != null)
            {
                writer.close ();
            }
            throw (new IOException ());
        }
    }
    
    /**
     * One back per card, with no markers, in deck order.
     */
    void writeBackText (String filePath) throws IOException, BadLocationException
    {
        FileWriter writer = null;
        BufferedWriter bWriter = null;
        try
        {
            writer = new FileWriter (filePath);
            bWriter = new BufferedWriter (writer);
            Enumeration cardEnum = cards.elements ();
            while (cardEnum.hasMoreElements ())
            {
                Card card = (Card) cardEnum.nextElement ();
                bWriter.write (card.getBack (), 0, card.getBack ().length ());
                bWriter.newLine ();
            }
            bWriter.close ();
            writer.close ();
        }
        catch (IOException e)
        {
            if (bWriter != null)
            {
                bWriter.close ();
            }
            if (writer != null)
            {
                writer.close ();
            }
            throw (new IOException ());
        }
    }
    
    /**
     * Clears every pending flag, then draws random positions from the whole deck until toPick
     * distinct cards in the inclusive range are flagged. Draws outside the range or on an already
     * flagged card are thrown away: with 100 cards, range 10 to 19 and toPick 3, about 30 draws
     * are expected.
     */
    void pickRandom (int startIndex, int endIndex, int toPick)
    {
        int picked = 0;
        int pickIndex;
        for (int i = 0; i < cards.size (); i++)
        {
            ((Card) cards.elementAt (i)).clearPending ();
        }
        while (picked < toPick)
        {
            // An empty deck makes nextInt throw IllegalArgumentException. If toPick exceeds the
            // number of cards in the range, this loop never ends.
            pickIndex = random.nextInt (cards.size ());
            if (pickIndex < startIndex || pickIndex > endIndex || 
                                                ((Card) cards.elementAt (pickIndex)).isPending ())
            {
                continue;
            }
            else
            {
                ((Card) cards.elementAt (pickIndex)).setPending ();
                picked ++;
            }
        }
        pickCount = toPick;
        remaining = toPick;
    }
    
    /**
     * Flags exactly the cards in the inclusive range and clears all others. pickCount counts only
     * positions that exist: with 8 cards, markRange(5, 20) flags 5, 6 and 7, giving 3.
     */
    void markRange (int markStart, int markEnd)
    {
        int markedCount = 0;
        for (int i = 0; i < cards.size (); i++)
        {
            if (i < markStart || i > markEnd)
            {
                ((Card) cards.elementAt (i)).clearPending ();
            }
            else
            {
                ((Card) cards.elementAt (i)).setPending ();
                markedCount ++;
            }
        }
        pickCount = markedCount;
        remaining = pickCount;
    }
    
    boolean inTestRange ()
    {
        // Both bounds are inclusive.
        if (rangeStart <= testIndex && testIndex <= rangeEnd)
        {
            return (true);
        }
        return (false);
    }
    
    int getRemaining ()
    {
        return (remaining);
    }
    
    int getPickCount ()
    {
        return (pickCount);
    }
    
    void initRemaining ()
    {
        // Counts every test card, pending or not, unlike the pick and mark methods.
        remaining = testCards.length;
    }
    
    /**
     * Stops at the last card rather than wrapping: with 3 cards at index 2, next returns card 2
     * again.
     */
    Card next ()
    {
        if (cards.size () == 0)
        {
            return null;
        }
        cardIndex ++;
        if (cardIndex >= cards.size ())
        {
            cardIndex = cards.size () - 1;
        }
        return ((Card) cards.elementAt (cardIndex));
    }
    
    Card previous ()
    {
        if (cards.size () == 0)
        {
            return null;
        }
        // Stops at the first card rather than wrapping.
        cardIndex --;
        if (cardIndex < 0)
        {
            cardIndex = 0;
        }
        return ((Card) cards.elementAt (cardIndex));
    }
    
    /**
     * Goes through cardAt, so it moves the cursor to the last card and returns null on an empty
     * deck.
     */
    public Card last ()
    {
        return (cardAt (cards.size () - 1));
    }
    
    public Card first ()
    {
        return (cardAt (0));
    }
    
    /**
     * Skips test cards that are not pending and returns the next pending one in rank order. Past
     * the end it returns null and leaves testIndex at or beyond testCards.length, so
     * currentTestCard then returns null.
     */
    Card nextUntested ()
    {
        while (true)
        {
            testIndex ++;
            if (testIndex >= testCards.length)
            {
                return null;
            }
            Card retCard = testCards[ testIndex ];
            if (retCard.isPending ())
            {
                return (retCard);
            }
        }
    }
    
    /**
     * Pending test cards after the current one, plus one for the current card whether or not it is
     * pending: with testIndex 2 and pending entries at 4 and 7, the result is 3.
     */
    int countUntestedAhead ()
    {
        int total = 0;
        int startIndex = testIndex;
        for (int i = startIndex + 1; i < testCards.length; i++)
        {
            if (testCards[ i ].isPending ())
            {
                total ++;
            }
        }
        return (total + 1);
    }
    
    /**
     * Needs testIndex of at least 0, that is, at least one nextUntested call since the last reset;
     * at -1 the array access throws.
     */
    TestCard currentTestCard ()
    {
        if (testIndex < testCards.length)
        {
            return (testCards[ testIndex ]);
        }
        return (null);
    }
    
    int currentCardIndex ()
    {
        // Maps the current test card back to its position in cards; past the end, currentTestCard
        // returns null and this throws NullPointerException.
        return (currentTestCard ().index);
    }
    
    void skipCurrent ()
    {
        ((Card) cards.elementAt (testCards[ testIndex ].index)).clearPending ();
        remaining --;
    }
    
    void resetTestPosition ()
    {
        testIndex = -1;
    }
    
    void resetAllCards ()
    {
        // Flags every card in the deck as pending.
        Enumeration cardEnum = cards.elements ();
        while (cardEnum.hasMoreElements ())
        {
            ((Card) cardEnum.nextElement ()).setPending ();
        }
    }
    
    /**
     * Returns true for an empty deck, since no card is pending.
     */
    boolean allLearned ()
    {
        Enumeration cardEnum = cards.elements ();
        while (cardEnum.hasMoreElements ())
        {
            if (((Card) cardEnum.nextElement ()).isPending ())
            {
                return (false);
            }
        }
        return (true);
    }
    
    void init ()
    {
        // Passing false gives every card a new random rank, so each new deck starts with a
        // shuffled test order.
        rebuildTestCards (false);
    }
    
    void rebuildTestCards (boolean changed)
    {
        Enumeration cardEnum = cards.elements ();
        // Cards are only re-ranked when the deck has not just been edited
        if (!changed)
        {
            while (cardEnum.hasMoreElements ())
            {
                ((Card) cardEnum.nextElement ()).rank = random.nextInt ();
            }
        }
        // Each copy takes the card's front and back strings straight from its fields, its rank,
        // its pending flag and its position i in the deck.
        testCards = new TestCard[ cards.size () ];
        // Copy card data to array
        for (int i = 0; i < testCards.length; i++)
        {
            testCards[ i ] = new TestCard (((Card) cards.elementAt (i)).frontOfCardString,
                                           ((Card) cards.elementAt (i)).backOfCardString,
                                           ((Card) cards.elementAt (i)).rank, i);
            if (((Card) cards.elementAt (i)).isPending ())
            {
                testCards[ i ].setPending ();
            }
            else
            {
                testCards[ i ].clearPending ();
            }
        }
        // Sorts by rank, lowest first. Arrays.sort on objects is stable, so equal ranks keep deck
        // order; ranks 5, -3, 9 give the test order 1, 0, 2.
        Arrays.sort (testCards);
        // Any test in progress restarts from the beginning of the new order.
        resetTestPosition ();
    }
    
    /**
     * Searches for a case-sensitive substring of either side, starting after the cursor and
     * wrapping to the start, so the current card is checked last. When nothing matches, the last
     * probe was cardAt(start), leaving the cursor back at its start, clamped into range.
     */
    Card findCard (String fragment)
    {
        if (cards.size () == 0)
        {
            return null;
        }
        Card currentCard;
        // cardAt moves cardIndex, so the search starts from a copy
        int start = cardIndex;
        // First search ahead
        for (int i = start + 1; i < cards.size (); i++)
        {
            currentCard = cardAt (i);
            if ((currentCard.getFront ().indexOf (fragment) != -1) || 
                            (currentCard.getBack ().indexOf (fragment) != -1))
            {
                cardIndex = i;
                return (cardAt (i));
            }
        }
        // Then search from the beginning
        for (int i = 0; i <= start; i++)
        {
            currentCard = cardAt (i);
            if ((currentCard.getFront ().indexOf (fragment) != -1) || 
                            (currentCard.getBack ().indexOf (fragment) != -1))
            {
                cardIndex = i;
                return (cardAt (i));
            }
        }
        return null;
    }
    
    public boolean isModified ()
    {
        return (modified);
    }
    
    public void setModified (boolean newState)
    {
        // Clearing the flag also restarts the autosave count, so a save postpones the next backup.
        modified = newState;
        if (newState == false)
        {
            changesSinceSave = 0;
        }
    }
    
    public void setHeader (DeckHeader2 newHeader)
    {
        header = newHeader;
    }
    
    public DeckHeader2 getHeader ()
    {
        return (header);
    }
    
    public static String getAppDirectory ()
    {
        // Built as an absolute path, then made canonical; if that fails an empty path is used, so
        // the result is just the separator. The result always ends with a separator.
        String appDir = new File (decode ("")).getAbsolutePath ();
        try
        {
            appDir = (new File (appDir)).getCanonicalPath ();
        }
        catch (IOException e)
        {
            System.out.println (decode (""));
            appDir = "";
        }
        appDir = appDir.concat (File.separator);
        return (appDir);
    }
    
    /**
     * Keeps the first 10 cards in deck order; decks of 10 or fewer are left unchanged.
     */
    public void keepSample ()
    {
        if (cards.size () <= 10)
        {
            return;
        }
        Vector newCards = new Vector ();
        Enumeration cardEnum = cards.elements ();
        int count = 0;
        while (cardEnum.hasMoreElements () && count < 10)
        {
            newCards.add (cardEnum.nextElement ());
            count ++;
        }
        cards = newCards;
    }
    
    public boolean confirmOverwrite (String saveFilePath)
    {
        File saveFile = new File (saveFilePath);
        if (saveFile.exists ())
        {
            // Only an explicit No stops the save; closing the dialog returns CLOSED_OPTION, which
            // counts as Yes.
            if (JOptionPane.showConfirmDialog (null, decode (""), "", JOptionPane.YES_NO_OPTION) == JOptionPane.NO_OPTION)
            {
                return (false);
            }
        }
        return (true);
    }
    
    // A deck file holds its header and a vector of cards: no other class is read from it
    public static ObjectInputStream openDeckStream (InputStream in) throws IOException
    {
        return (new ObjectInputStream (in)
        {
            // resolveClass is called for every class descriptor in the stream, so a name not
            // listed is rejected with InvalidClassException before any object of it is built.
            // Names must match exactly; Object[] is listed because Vector serializes its elements
            // in an Object array.
            protected Class resolveClass (ObjectStreamClass desc) throws IOException, ClassNotFoundException
            {
                Class[] deckClasses = { DeckHeader2.class, DeckHeader.class, Dimension.class, Vector.class,
                                        Object[].class, Card.class, CardWrapper.class };
                for (int i = 0; i < deckClasses.length; i++)
                {
                    if (deckClasses[ i ].getName ().equals (desc.getName ()))
                    {
                        return (super.resolveClass (desc));
                    }
                }
                throw (new InvalidClassException (desc.getName ()));
            }
        });
    }
    
    public static DeckHeader2 readHeader (ObjectInputStream stream) throws Exception
    {
        Object object;
        DeckHeader2 returnHeader;
        // Accepts a current DeckHeader2 or an older DeckHeader, which is converted. Any other
        // object makes the cast inside the catch block throw a ClassCastException that reaches the
        // caller.
        object = stream.readObject ();
        try
        {
            returnHeader = (DeckHeader2) object;
        }
        catch (ClassCastException e)
        {
            returnHeader = new DeckHeader2 ((DeckHeader) object);
        }
        return (returnHeader);
    }
    
    public String getDirectoryPath ()
    {
        // Returns an empty string when no folder is known yet; the file choosers are given this
        // value.
        if (directory != null)
        {
            return (directory.concat (File.separator));
        }
        else
        {
            return ("");
        }
    }
    
    public void setDirectory (File selectedFile)
    {
        String newDirectory;
        try
        {
            // Stores the canonical path of the file's parent; on IOException the old folder is
            // kept. A file with no parent makes getParentFile return null, and this line throws
            // NullPointerException.
            newDirectory = selectedFile.getParentFile ().getCanonicalPath ();
            directory = newDirectory;
        }
        catch (IOException e1)
        {
        }
    }
    
    public void setDirectoryPath (String path)
    {
        String newDirectory;
        try
        {
            // Unlike setDirectory, the path itself is made canonical, not its parent; on
            // IOException the old folder is kept.
            newDirectory = (new File (path)).getCanonicalPath ();
            directory = newDirectory;
        }
        catch (IOException e1)
        {
        }
    }
    
    public static boolean usesMetaShortcutKey ()
    {
        // True on platforms whose menu shortcuts use the Meta key rather than Control.
        if (Toolkit.getDefaultToolkit ().getMenuShortcutKeyMask () == InputEvent.META_MASK)
        {
            return (true);
        }
        return (false);
    }
    
    public static boolean isSystemFlagged ()
    {
        // Tests only the suffix of the platform's system look-and-feel class name.
        String systemName = UIManager.getSystemLookAndFeelClassName ();
        if (systemName.endsWith (decode ("")))
        {
            return (true);
        }
        return (false);
    }
    
    public boolean isAutoSave ()
    {
        return (autoSaveEnabled);
    }
    
    public void setAutoSave (boolean setting)
    {
        autoSaveEnabled = setting;
    }
    
    /**
     * Not checked: an interval of zero or less makes every addCard back up, since the counter is
     * at least 1 right after it is incremented.
     */
    public void setAutoSaveInterval (int newInterval)
    {
        autoSaveInterval = newInterval;
    }
    
    public int getAutoSaveInterval ()
    {
        return (autoSaveInterval);
    }
    
    public void autoSave ()
    {
        // a blank backup name names the home folder itself: no backup is written
        if ((new File (getBackupPath ())).isDirectory ())
        {
            return;
        }
        // saveSerialized clears the modified flag and, on failure, filePath; both are saved here
        // and restored below, so the backup does not count as saving the user's deck.
        boolean modBackup = isModified ();
        String deckPath = filePath;
        try
        {
            saveSerialized (getBackupPath ());
            // deleteOnExit removes the backup when the program exits normally, so a file left
            // after an abnormal exit is what backupExists finds.
            scheduleBackupDelete ();
        }
        catch (Exception e)
        {
            JOptionPane.showMessageDialog (null, decode (""));
        }
        // If the deck was unmodified, setModified(false) on the next line resets the counter to 0;
        // otherwise it stays at 20.
        changesSinceSave = 20;
        setModified (modBackup);
        filePath = deckPath;
    }
    
    public static boolean backupExists ()
    {
        return ((new File (getBackupPath ())).isFile ());
    }
    
    public static void scheduleBackupDelete ()
    {
        File backupFile = new File (getBackupPath ());
        backupFile.deleteOnExit ();
    }
    
    public void restoreBackup () throws Exception
    {
        // readSerialized also replaces the header with the backup's; the restored deck has no
        // path, so saving it needs saveAs.
        Vector readCards = readSerialized (new FileInputStream (getBackupPath ()));
        cards = readCards;
        setModified (false);
        filePath = null;
    }
    
    public static String getBackupPath ()
    {
        // The backup lives at a fixed name in the home directory that FileSystemView reports.
        return (FileSystemView.getFileSystemView ().getHomeDirectory ().getPath () + 
                        File.separator + decode (""));
    }
    
    /**
     * A copy of a card in the test order, which is the order of the ranks;
     * index is the card's place in the deck.
     */
    class TestCard extends Card implements Comparable
    {
        /**
         * Only the copies built by rebuildTestCards use this class; nothing shown serializes them.
         */
        private static final long serialVersionUID = 1L;

        /**
         * Position of the source card in the deck's vector, used by currentCardIndex and
         * skipCurrent.
         */
        int index;

        TestCard (String front, String back, int rank, int index)
        {
            setFront (front);
            setBack (back);
            this.rank = rank;
            this.index = index;
        }

        public int compareTo (Object other)
        {
            // Integer.compare is needed because ranks span the whole int range: subtracting 1 from
            // Integer.MIN_VALUE would wrap to a large positive value and invert the order.
            return (Integer.compare (rank, ((TestCard) other).rank));
        }
    }

    // Each character is XORed with a repeating five-value key
    private static String decode (String s)
    {
        // XOR undoes itself, so applying this method twice returns the input; the output always
        // has the input's length.
        char[] letters = s.toCharArray ();
        char[] rk = { 'A', '2', 5, 'B', '3' };
        for (int i = 0, n = letters.length; i < n; i ++)
        {
            letters[ i ] ^= rk[ i % rk.length ];
        }
        return (new String (letters));
    }
}
