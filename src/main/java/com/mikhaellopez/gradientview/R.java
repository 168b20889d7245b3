package com.mikhaellopez.gradientview;

public final class R {
  private R() {}

  public static final class attr {
    public static final int gv_alpha_end=0x7f0402e4;
    public static final int gv_alpha_start=0x7f0402e5;
    public static final int gv_direction=0x7f0402e6;
    public static final int gv_end=0x7f0402e7;
    public static final int gv_start=0x7f0402e8;

    private attr() {}
  }

  public static final class styleable {
    public static final int GradientView_gv_alpha_end=0x00000000;
    public static final int GradientView_gv_alpha_start=0x00000001;
    public static final int GradientView_gv_direction=0x00000002;
    public static final int GradientView_gv_end=0x00000003;
    public static final int GradientView_gv_start=0x00000004;

    private styleable() {}

    public static final int[] GradientView={0x7f0402e4,0x7f0402e5,0x7f0402e6,0x7f0402e7,0x7f0402e8};
  }
}
