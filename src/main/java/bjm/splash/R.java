package bjm.splash;

public final class R
{

    private R()
    {
    }

    public static final class id
    {

        public static final int fl_rt_container = 0x7f090227;
        public static final int iv_rt_splash = 0x7f0902e9;
        public static final int iv_rt_splash_fill = 0x7f0902ea;

        private id()
        {
        }
    }

    public static final class layout
    {

        public static final int layout_ft_splash = 0x7f0c00a1;

        private layout()
        {
        }
    }

}
