package app.dragselect

/**
 * How a drag selection picks items: [RANGE] selects everything between the item where the drag
 * started and the item under the finger, [PATH] only the items the finger passes over.
 */
enum class SelectionMode {
    RANGE,
    PATH,
}
