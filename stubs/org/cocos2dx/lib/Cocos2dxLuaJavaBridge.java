// Stand-in for the Cocos2d-x engine's Lua bridge: the engine and its Lua state are a host and are
// not rebuilt here. It prints what a Lua function is handed and keeps it, by function id.
package org.cocos2dx.lib;

import java.util.HashMap;
import java.util.Map;

public class Cocos2dxLuaJavaBridge {
	public static final Map<Integer, String> valuesGiven = new HashMap<Integer, String>();

	public static int callLuaFunctionWithString(int luaFunctionId, String value) {
		System.out.println("lua function " + luaFunctionId + " <- " + value);
		valuesGiven.put(luaFunctionId, value);
		return 0;
	}

	public static int releaseLuaFunction(int luaFunctionId) {
		// The engine's bridge frees the Lua function's reference; this stub does nothing.
		return 0;
	}
}
