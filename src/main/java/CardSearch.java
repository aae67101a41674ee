/**
 * Declared by the editor for its card search, which runs through FindAction.
 */
class CardSearch {
}
