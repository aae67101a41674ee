/**
 * Kept by the editor for the steps of its edits.
 */
class EditHistory {
}
