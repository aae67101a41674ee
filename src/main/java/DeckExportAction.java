/*
 * Handles an export command. It checks the owner dialog's list and asks the user to confirm, then
 * picks a target directory with a folder chooser that is created once and kept on the dialog's
 * owner. It hides the dialog, shows a wait window and copies three bundled resources into the
 * directory. For each listed path it reads a gzipped deck, writes the deck's export and writes a
 * page built from the deck header, while it builds up text for one index page that it writes at
 * the end. Any exception in this copy-and-write phase stops the run with a single warning dialog.
 */
import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileWriter;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.PrintWriter;
import java.util.Vector;
import java.util.zip.GZIPInputStream;

import javax.swing.JFileChooser;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JWindow;
import javax.swing.ProgressMonitor;

class DeckExportAction implements ActionListener {
    /**
     * The dialog whose item list, selected directory, progress monitor and step counter this
     * action reads and writes; FileListDialog.getOwner(owner) supplies the chooser, settings and
     * license manager.
     */
    private final FileListDialog owner;

	DeckExportAction(FileListDialog owner) {
		this.owner = owner;
	}

	public void actionPerformed(ActionEvent actionEvent) {
		// An empty list stops the action before any dialog or file work.
		if (owner.items.size() == 0) {
			JOptionPane.showMessageDialog(
				FileListDialog.getOwner(owner).smallSizeItem,	
				decodeString(""), 
				decodeString(""),
				JOptionPane.WARNING_MESSAGE
			);
			return;
		}
		
		if (JOptionPane.showConfirmDialog(
			FileListDialog.getOwner(owner).smallSizeItem, 			
			decodeString(""), 
			"",
			JOptionPane.YES_NO_OPTION
			) != JOptionPane.YES_OPTION
		) return;
		new String(decodeString(""));
		File[] files = new File[owner.items.size()];	
		if (FileListDialog.getOwner(owner).exportChooser == null) {
			FileListDialog.getOwner(owner).exportChooser = new JFileChooser();
			FileListDialog.getOwner(owner).exportChooser.setFileSelectionMode(JFileChooser.DIRECTORIES_ONLY);
			FileListDialog.getOwner(owner).exportChooser.setDialogTitle(decodeString(""));
			FileListDialog.getOwner(owner).exportChooser.setSelectedFile(new File(FileListDialog.getOwner(owner).deckSettings.getExportDirectory()));
			FileListDialog.getOwner(owner).exportChooser.setApproveButtonText(decodeString(""));
          	FileListDialog.getOwner(owner).exportChooser.setApproveButtonToolTipText(decodeString(""));
		}
		// The rescan lets the chooser list directories created since it was last shown.
		FileListDialog.getOwner(owner).exportChooser.rescanCurrentDirectory();
		if (FileListDialog.getOwner(owner).exportChooser.showOpenDialog(null) == JFileChooser.APPROVE_OPTION) {
			owner.selectedFile = FileListDialog.getOwner(owner).exportChooser.getSelectedFile();
			// A selection that cannot be entered as a directory gets a warning with its canonical
			// path and ends the action before the directory is saved.
			if (!FileListDialog.getOwner(owner).exportChooser.isTraversable(owner.selectedFile)) {
				try {
					JOptionPane.showMessageDialog(
						FileListDialog.getOwner(owner).smallSizeItem,	
						(decodeString("")) + owner.selectedFile.getCanonicalPath() + decodeString("") + decodeString(""),
					decodeString(""), 
					JOptionPane.WARNING_MESSAGE
				);				
				}
				catch (IOException e) {
					// getCanonicalPath failed, so the fallback message leaves out the path.
					System.out.println(decodeString(""));
					JOptionPane.showMessageDialog(
					FileListDialog.getOwner(owner).smallSizeItem,	
					decodeString(""), 
					decodeString(""), 
					JOptionPane.WARNING_MESSAGE
					);				
				}
				return;
			}
			try {
				// The canonical path is stored so the next export starts here; if that lookup
				// fails, the catch still stores a value.
				FileListDialog.getOwner(owner).deckSettings.saveExportDirectory(owner.selectedFile.getCanonicalPath());
			}
			catch (IOException e) {
				FileListDialog.getOwner(owner).deckSettings.saveExportDirectory("");
			}
			// The wait window is a fixed 300 by 100 pixels, centered, and is disposed on both the
			// error path and the success path.
			final JWindow waitDialog = new JWindow();
			JLabel label = new JLabel(decodeString(""));
			label.setHorizontalAlignment(JLabel.CENTER);
			waitDialog.getContentPane().setLayout(new BorderLayout());
			waitDialog.getContentPane().add(label, BorderLayout.CENTER);
			waitDialog.setSize(new Dimension(300, 100));
			WindowUtils.center(waitDialog);
			waitDialog.show();
			owner.setVisible(false);			
			// Each list element is cast to String and used as a file path.
			for (int i = 0; i < owner.items.size(); i++) {
				files[i] = new File((String) owner.items.elementAt(i));
			}
			// The export runs only while this shared counter is zero.
			if (FlashcardTestPanel.initCount == 0) {
				if (files.length == 0)
					return;
				// The monitor's maximum is two plus the number of decks, so three decks give a
				// range of 0 to 5.
				owner.progressMonitor = new ProgressMonitor(
				owner, 
				decodeString(""), "", 0, 2 + files.length);
				owner.progressMonitor.setProgress(0);
				owner.progressMonitor.setNote(decodeString(""));
				owner.progressMonitor.setMillisToDecideToPopup(100);
				owner.progressMonitor.setMillisToPopup(200);			
				FileInputStream fileStream = null;
				try {
					ResourceExtractor.extract(
					DeckExportAction.class.getResourceAsStream(decodeString("")),
					owner.selectedFile.getAbsolutePath() + 
					File.separator + 
					decodeString("")
					);									
					// exportStep reaches 3 after the three resource copies and goes up by one per
					// deck, so two decks leave it at 5.
					owner.exportStep = 1;
					owner.progressMonitor.setNote(decodeString(""));
					ResourceExtractor.extract(
					DeckExportAction.class.getResourceAsStream(decodeString("")),
					owner.selectedFile.getAbsolutePath() + 
					File.separator + 
					decodeString("")
					);
					owner.exportStep++;
					ResourceExtractor.extract(
					DeckExportAction.class.getResourceAsStream(decodeString("")),
					owner.selectedFile.getAbsolutePath() + 
					File.separator + 
					decodeString("")
					);
					owner.exportStep++;
					
					// This text is added to once per deck and written to the index file after the
					// loop.
					String indexContent = decodeString("");
				
					for (int j = 0; j < files.length; j++) {
						owner.progressMonitor.setNote(files[j].getName());						
						// The stream layers must be read in this order, header first and then the
						// card Vector; fileStream is kept outside the loop so the catch block can
						// close the most recent one.
						fileStream = new FileInputStream(files[j].getAbsolutePath());
						GZIPInputStream gzipStream = new GZIPInputStream(fileStream);
						ObjectInputStream objectStream = FlashcardDeck.openDeckStream(gzipStream);
						DeckHeader2 header = FlashcardDeck.readHeader(objectStream);
						Vector<?> vector = (Vector<?>) objectStream.readObject();
						FlashcardDeck deck = new FlashcardDeck(header, vector);
						// Without a loaded key, a deck of more than 10 cards is cut down by
						// keepSample before export, and a warning is shown for each such deck.
						if (!FileListDialog.getOwner(owner).licenseManager.loadKey() && deck.count() > 10) {
							deck.keepSample();
							JOptionPane.showMessageDialog(
							null, 
							decodeString(""), 
							decodeString(""), 
							JOptionPane.WARNING_MESSAGE
							);
						}
						// The name is cut at the last separator and given a new suffix with spaces
						// turned to underscores; a name with no separator makes substring throw,
						// which the catch below reports.
						String deckFileName = FileListDialog.getOwner(owner).spacesToUnderscores(files[j].getName().substring(0, files[j].getName().lastIndexOf(decodeString(""))).concat(decodeString("")));
						File exportFile = new File(
						owner.selectedFile.getAbsolutePath() + 
						File.separator + 
						deckFileName);
						// the export must not overwrite the deck it reads
						if (exportFile.getCanonicalFile().equals(files[j].getCanonicalFile())) {
							// The thrown path appears in the catch block's warning, and decks
							// already written stay on disk.
							throw new IOException(exportFile.getPath());
						}
						deck.exportDeck(exportFile.getPath());					
						// The streams are closed only on success; the catch closes only
						// fileStream.
						objectStream.close();
						gzipStream.close();
						fileStream.close();
						String baseName = deckFileName.substring(0, deckFileName.lastIndexOf(""));
						String pageFileName = baseName.concat(decodeString(""));
						 
						// Each deck adds its page name, title, card count, group, author and
						// description, each set off by fixed fragments.
						indexContent = indexContent + decodeString("") + pageFileName;
						indexContent = indexContent + decodeString("");
						indexContent = indexContent + header.title;
						indexContent = indexContent + decodeString("");
						indexContent = indexContent + header.numCards;
						indexContent = indexContent + decodeString("");
						indexContent = indexContent + header.group;
						indexContent = indexContent + decodeString("");
						indexContent = indexContent + header.author;
						indexContent = indexContent + decodeString("");
						indexContent = indexContent + header.description;
						indexContent = indexContent + decodeString("");
						
						String pageContent = decodeString("");
						pageContent = pageContent + header.group;
						pageContent = pageContent + decodeString("");
						pageContent = pageContent + header.title;
						pageContent = pageContent + decodeString("");
						// The width is the text pane width plus 10, with 370 as the floor: 300
						// gives 370 and 500 gives 510.
						pageContent = pageContent + (deck.getHeader().textPaneSize.width + 10 <= 370 ? 370 : deck.getHeader().textPaneSize.width + 10);
						pageContent = pageContent + decodeString("");
						// The height is the text pane height plus 140, with 170 as the floor: 20
						// gives 170 and 100 gives 240.
						pageContent = pageContent + (deck.getHeader().textPaneSize.height + 140 <= 170 ? 170 : deck.getHeader().textPaneSize.height + 140);
						pageContent = pageContent + decodeString("");
						pageContent = pageContent + (deck.getHeader().textPaneSize.width + 10 <= 370 ? 370 : deck.getHeader().textPaneSize.width + 10);
						pageContent = pageContent + decodeString("");
						pageContent = pageContent + (deck.getHeader().textPaneSize.height + 140 <= 170 ? 170 : deck.getHeader().textPaneSize.height + 140);
						pageContent = pageContent + decodeString("");
						pageContent = pageContent + deckFileName;
						pageContent = pageContent + decodeString("");
						pageContent = pageContent + (deck.getHeader().textPaneSize.width + 10 <= 370 ? 370 : deck.getHeader().textPaneSize.width + 10);
						pageContent = pageContent + decodeString("");
						pageContent = pageContent + (deck.getHeader().textPaneSize.height + 140 <= 170 ? 170 : deck.getHeader().textPaneSize.height + 140);
						pageContent = pageContent + decodeString("");
						pageContent = pageContent + deckFileName;
						pageContent = pageContent + decodeString("");
		
						// a page under its deck's own name would overwrite the deck: it is skipped
						if (!pageFileName.equals(deckFileName)) {
							FileWriter pageWriter = new FileWriter(
							owner.selectedFile.getAbsolutePath() + 
							File.separator + 
							pageFileName);
							PrintWriter pagePrinter = new PrintWriter(pageWriter);
							pagePrinter.print(pageContent);
							pagePrinter.close();
							pageWriter.close();
						}
						// The step counter goes up whether or not the page was written.
						owner.exportStep++;
					}
					// The closing fragment is added once, after the last deck.
					indexContent = indexContent + decodeString("");
					File indexFile = new File(
					owner.selectedFile.getAbsolutePath() + 
					File.separator + 
					decodeString("")
					);
					// an index page named as its folder can't be written: it is skipped
					if (!indexFile.isDirectory()) {
						PrintWriter indexPrinter = new PrintWriter(new FileWriter(indexFile));
						indexPrinter.print(indexContent);
						indexPrinter.close();
					}
				}
				catch (Exception e) {
					if (fileStream != null) {
						try {
							fileStream.close();
						}
						catch (IOException closeError) {
						}
					}
					// The message shows the exception's string form, so a name clash shows the
					// clashing path.
					JOptionPane.showMessageDialog(
					FileListDialog.getOwner(owner).smallSizeItem, 
					(decodeString("")) + e + "", 
					decodeString(""),
					JOptionPane.WARNING_MESSAGE
					);
					waitDialog.dispose();
					return;
				}
				try {
					// This success message also uses the canonical path; if that lookup fails, the
					// catch shows a message without it.
					JOptionPane.showMessageDialog(
					FileListDialog.getOwner(owner).smallSizeItem, 
					(decodeString("")) + owner.selectedFile.getCanonicalPath() + 
					decodeString("") + 
					(decodeString("")) + 
					"" +
					(decodeString("")) + 
					(decodeString("")) + 
					(decodeString("")) + 
					(decodeString("")),
					decodeString(""),
					JOptionPane.INFORMATION_MESSAGE
				);
				}
				catch (IOException e) {
					JOptionPane.showMessageDialog(
						FileListDialog.getOwner(owner).smallSizeItem,	
														decodeString(""),
														decodeString(""), 
							JOptionPane.INFORMATION_MESSAGE
							);				
				}
				waitDialog.dispose();
			}
		}
	}


	// XORs each character with a repeating five-value key
	private static String decodeString(String s) {
		// XOR is its own inverse, so running the result through again gives back the input.
		char[] chars = s.toCharArray();
		int length;
		length = chars.length;
		for (int index = 0; index < length; index++) {
			// The key is picked by index modulo 5: 0 uses 12, 1 uses 111, 2 falls through to 100,
			// 3 uses 69, and 4 uses 23. Index 5 goes back to 12.
			chars[index] = (char) (chars[index] ^ (index % 5 == 1 ? 111 : index % 5 == 4 ? 23 : index % 5 == 3 ? 69 : index % 5 == 0 ? 12 : 100));
		}
		return new String(chars);
	}
}
