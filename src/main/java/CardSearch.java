/**
 * Declared by the editor for its card search, which runs through RenameAction.
 */
class CardSearch {
}
