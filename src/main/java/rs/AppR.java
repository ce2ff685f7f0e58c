/*
 * Holds int constants grouped into nested classes by resource kind, so code can pass a resource id
 * by name; each value must match the id the packaged resources actually use, or the lookup gets
 * the wrong resource or fails.
 */
package rs;

/**
 * R文件,按照现有的R和id一点点复制
 *
 */
public final class AppR {
	public static final class string {
		public static final int app_name = 0x7f07003b;
		public static final int dlg_cancel = 0x7f070040;
		public static final int dlg_exit_title = 0x7f070041;
		public static final int dlg_ok = 0x7f070042;
		
		public static final int tip_waiting = 0x7f07004a;
		
		public static final int shortcut_created = 0x7f07005c;

	}
	
	/**
	 * Only two drawable ids are mirrored here; using another drawable needs a new constant with
	 * its matching value.
	 */
	public static final class drawable {
		public static final int icon = 0x7f020057;
		public static final int icon_6677g = 0x7f020058;
	}
	
	public static final class id{
		public static final int game_demo = 0x7f040005;
		public static final int game_gl_surfaceview = 0x7f0d002b;
		
		
		public static final int glContentLayout=0x7f0d002a;
		
		public static final int adParentLayout=0x7f0d002c;
		
		
		public static final int adContentLayout=0x7f0d002d;
	}
	
	public static final class layout{
		public static final int splash=0x7f04001a;
	}
}
