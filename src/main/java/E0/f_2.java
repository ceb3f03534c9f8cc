package E0;

/**
 * Resumption frame for d on owner i: h holds the resumed value, j the label.
 */
public final class f_2 extends m3.c_2 {
   public i f;
   public k_2 g;
   public Object h;
   public int j;
   public final i i;

   public f_2(i owner, k3.d_2 completion) {
      super(completion);
      this.i = owner;
   }

   @Override
   public final Object n(Object result) {
      this.h = result;
      // Sign bit on the label: the suspend function resumes from the stored state.
      this.j |= Integer.MIN_VALUE;
      return this.i.d(null, this);
   }
}
