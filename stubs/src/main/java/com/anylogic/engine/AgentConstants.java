// Stand-in for the engine's AgentConstants: the constants the model names.
package com.anylogic.engine;

public interface AgentConstants {
	TimeUnits SECOND = TimeUnits.SECOND;
	TimeUnits MINUTE = TimeUnits.MINUTE;
	RateUnits PER_HOUR = RateUnits.PER_HOUR;
	LengthUnits METER = LengthUnits.METER;
	SpeedUnits MPS = SpeedUnits.MPS;
	SpeedUnits KPH = SpeedUnits.KPH;

	int SHAPE_DRAW_2D = 1;
	int SHAPE_DRAW_2D3D = 3;
	int LINE_STYLE_SOLID = 0;
	int ALIGNMENT_LEFT = 0;
	int ARROW_NONE = 0;
	int OBJECT_3D_XYZ_AXIS_ORDER = 0;
	int OBJECT_3D_YZX_AXIS_ORDER = 1;
	int OBJECT_3D_INTERNAL_LIGHTING_OFF = 0;
	int WINDOW_3D_NAVIGATION_FULL = 0;
	int WINDOW_3D_NAVIGATION_LIMITED_TO_Z_ABOVE_ZERO = 1;
	int PATH_DASHEDLINE = 1;
	int WALL_FILL_NONE = 0;
	int LAYOUT_USER_DEFINED = 0;
}
