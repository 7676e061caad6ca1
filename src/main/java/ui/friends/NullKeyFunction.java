/*
 * Shared one-argument function that ignores its input and always returns null. It serves as the
 * inner function of ItemLookupFunction.
 */
package ui.friends;

import a9.l_2;

import b9.u_2;

public final class NullKeyFunction extends u_2 implements l_2 {
   public static final NullKeyFunction INSTANCE = new NullKeyFunction();

   public NullKeyFunction() {
      super(1);
   }

   @Override
   public final Void h(Object item) {
      return null;
   }
}
