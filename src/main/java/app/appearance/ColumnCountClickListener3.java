/*
 * Sets the fragment's column count from a button's id and calls applyColumnCount to apply it.
 */
package app.appearance;

import android.view.View;

public final class ColumnCountClickListener3 implements View.OnClickListener {

   public final int id;
   public final MediaAppearanceFragment fragment;

   public ColumnCountClickListener3(MediaAppearanceFragment fragment, int id) {
      super();
      this.id = id;
      this.fragment = fragment;
   }

   @Override
   public final void onClick(View view) {
      // The count is id + 1, so id 4 gives 5. Ids 0 to 5 give 1 to 6, and any other id, including
      // 6 or a negative value, gives 7, so the stored count always stays within 1 to 7.
      switch (id) {
      case 0:
         this.fragment.mediaColumnCount = 1;
         this.fragment.applyColumnCount();
         return;
      case 1:
         this.fragment.mediaColumnCount = 2;
         this.fragment.applyColumnCount();
         return;
      case 2:
         this.fragment.mediaColumnCount = 3;
         this.fragment.applyColumnCount();
         return;
      case 3:
         this.fragment.mediaColumnCount = 4;
         this.fragment.applyColumnCount();
         return;
      case 4:
         this.fragment.mediaColumnCount = 5;
         this.fragment.applyColumnCount();
         return;
      case 5:
         this.fragment.mediaColumnCount = 6;
         this.fragment.applyColumnCount();
         return;
      default:
         this.fragment.mediaColumnCount = 7;
         this.fragment.applyColumnCount();
         return;
      }
   }
}
