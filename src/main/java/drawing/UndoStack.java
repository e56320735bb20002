/*
 * Stack of strings that holds at most 1000 entries, dropping the oldest when full. Popping an
 * empty stack returns null instead of throwing.
 */
package drawing;

import java.util.Stack;

public final class UndoStack extends Stack<String> {
  @Override
  public final String pop() {
    return size() == 0 ? null : super.pop();
  }

  @Override
  public final String push(String item) {
    // The oldest entry sits at index 0. At 1000 entries, that entry is removed before the push, so
    // the size stays at 1000.
    if (size() >= 1000 && !isEmpty()) {
      remove(0);
    }
    return super.push(item);
  }

  @Override
  public final boolean contains(Object o) {
    return !(o == null || o instanceof String) ? false : super.contains((String) o);
  }

  @Override
  public final int indexOf(Object o) {
    return !(o == null || o instanceof String) ? -1 : super.indexOf((String) o);
  }

  @Override
  public final boolean remove(Object o) {
    return !(o == null || o instanceof String) ? false : super.remove((String) o);
  }

  @Override
  public final int lastIndexOf(Object o) {
    return !(o == null || o instanceof String) ? -1 : super.lastIndexOf((String) o);
  }
}
