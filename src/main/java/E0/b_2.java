package E0;

import D0.m_2;

/**
 * Resumption frame for i.a: n keeps the value it resumes with, p its state label, o its receiver.
 */
public final class b_2 extends m3.c_2 {
   public i f;
   public m_2 g;
   public z0.b_2 h;
   public J0.i i_2;
   public Object j;
   public J0.m_2 k;
   public z0.c_2 l;
   public int m;
   public Object n;
   public int p;
   public final i o;

   public b_2(i owner, k3.d_2 completion) {
      super(completion);
      this.o = owner;
   }

   @Override
   public final Object n(Object result) {
      this.n = result;
      // Sign bit on the label: the suspend function resumes from the stored state.
      this.p |= Integer.MIN_VALUE;
      return i.a(this.o, null, null, null, null, null, null, this);
   }
}
