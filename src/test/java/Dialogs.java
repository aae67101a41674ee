/*
 * Drives the program's modal dialogs in tests. later records the windows already showing and
 * starts a polling thread that passes each newly shown JDialog, in turn, to the next Answer.
 * click, type and choose build those answers from components located by the depth-first find.
 * press waits on the event thread, and a modal dialog keeps it from returning, so answers must be
 * queued with later before the press that opens them.
 */
import java.awt.Component;
import java.awt.Container;
import java.awt.Window;
import java.io.File;
import java.util.ArrayList;
import java.util.List;

import javax.swing.AbstractButton;
import javax.swing.JDialog;
import javax.swing.JFileChooser;
import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JMenuItem;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;

/** Answers the program's modal dialogs from another thread, as a user would. */
class Dialogs {

	/**
	 * Work done to one dialog on the event thread; for a modal dialog it must end by closing it,
	 * or the press that opened it stays blocked.
	 */
	interface Answer {
		void to(JDialog dialog);
	}

	/** answers the next new dialogs in turn */
	static void later(final Answer... answers) {
		// Windows showing before the call are never answered.
		final List<Window> seen = showing();
		new Thread() {
			public void run() {
				// At most 300 polls 100 ms apart, about 30 seconds; answers still left when that
				// runs out are dropped.
				for (int i = 0, next = 0; i < 300 && next < answers.length; i++) {
					for (final Window w : Window.getWindows()) {
						if (w instanceof JDialog && w.isShowing() && !seen.contains(w)) {
							seen.add(w);
							final Answer answer = answers[next++];
							SwingUtilities.invokeLater(new Runnable() {
								public void run() {
									answer.to((JDialog) w);
								}
							});
							// One dialog per poll, so dialogs shown together are answered on
							// successive polls.
							break;
						}
					}
					try {
						Thread.sleep(100);
					}
					catch (InterruptedException e) {
						return;
					}
				}
			}
		}.start();
	}

	static List<Window> showing() {
		List<Window> list = new ArrayList<Window>();
		for (Window w : Window.getWindows()) {
			if (w.isShowing()) {
				list.add(w);
			}
		}
		return list;
	}

	/**
	 * Each parent comes before its children, so an index into the result, as click uses, counts
	 * nested buttons too.
	 */
	static <T extends Component> List<T> find(Container c, Class<T> type, List<T> found) {
		for (Component child : c.getComponents()) {
			if (type.isInstance(child)) {
				found.add(type.cast(child));
			}
			if (child instanceof Container) {
				find((Container) child, type, found);
			}
		}
		return found;
	}

	static Answer click(final int button) {
		return new Answer() {
			public void to(JDialog dialog) {
				find(dialog, AbstractButton.class, new ArrayList<AbstractButton>()).get(button).doClick();
			}
		};
	}

	static Answer type(final String text) {
		return new Answer() {
			public void to(JDialog dialog) {
				find(dialog, JTextField.class, new ArrayList<JTextField>()).get(0).setText(text);
				click(0).to(dialog);
			}
		};
	}

	static Answer choose(final File... files) {
		return new Answer() {
			public void to(JDialog dialog) {
				JFileChooser chooser = find(dialog, JFileChooser.class, new ArrayList<JFileChooser>()).get(0);
				if (chooser.isMultiSelectionEnabled()) {
					chooser.setSelectedFiles(files);
				}
				else {
					chooser.setSelectedFile(files[0]);
				}
				chooser.approveSelection();
			}
		};
	}

	static void edt(Runnable r) throws Exception {
		SwingUtilities.invokeAndWait(r);
	}

	/** clicks the button on the event thread and waits until its work is done */
	static void press(final AbstractButton button) throws Exception {
		edt(new Runnable() {
			public void run() {
				button.doClick();
			}
		});
	}

	/** the menu item at the path: a menu of the bar, then an item of each submenu */
	static JMenuItem item(JMenuBar bar, int... path) {
		JMenuItem item = bar.getMenu(path[0]);
		for (int i = 1; i < path.length; i++) {
			// JMenu.getItem returns null for a separator, so separators take up indexes too.
			item = ((JMenu) item).getItem(path[i]);
		}
		return item;
	}
}
