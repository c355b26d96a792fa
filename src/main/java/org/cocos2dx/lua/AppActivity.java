/*
 * Lets Lua open DateActivity and get a string back: showDatePicker records a Lua function id and
 * starts the picker, and dateCallBackLua runs a given Lua function on the GL thread. Both use the
 * instance that onCreate sets, so the game activity must be created first.
 */
package org.cocos2dx.lua;

import android.content.Intent;
import android.os.Bundle;

import org.cocos2dx.lib.Cocos2dxActivity;
import org.cocos2dx.lib.Cocos2dxLuaJavaBridge;

public class AppActivity extends Cocos2dxActivity{
	// the running game, for the static calls that Lua makes
	static AppActivity instance;
	// the Lua function that DateActivity answers
	static int dateLuaCallBack;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		instance = this;
	}

	// called from Lua through the engine's Java bridge
	public static void showDatePicker(int luaFunc){
		dateLuaCallBack = luaFunc;
		instance.startActivity(new Intent(instance, DateActivity.class));
	}

	public static void dateCallBackLua(final String value, final int luaFunc){
		instance.runOnGLThread(new Runnable() {
			@Override
			public void run() {
				Cocos2dxLuaJavaBridge.callLuaFunctionWithString(luaFunc, value);
				// The id is given up once the value is handed over, so each function id serves one
				// answer.
				Cocos2dxLuaJavaBridge.releaseLuaFunction(luaFunc);
			}
		});
	}
}
