/*
 * Maps a list index to the result of inner for the item at that index. h unboxes the Number and
 * itemAt calls inner.h on items.get(index). An index outside the list throws
 * IndexOutOfBoundsException.
 */
package ui.friends;

import a9.l_2;

import b9.u_2;

import java.util.List;

public final class ItemLookupFunction extends u_2 implements l_2 {
   final l_2 inner;
   final List items;

   public ItemLookupFunction(l_2 inner, List items) {
      super(1);
      this.inner = inner;
      this.items = items;
   }

   public final Object itemAt(int index) {
      return this.inner.h(this.items.get(index));
   }

   @Override
   public Object h(Object index) {
      return this.itemAt(((Number) index).intValue());
   }
}
