/* Stand-in for the native library cocos2dcpp (the Cocos2d-x engine and the game's C++), which is not
 * rebuilt here: it is empty, so that System.loadLibrary("cocos2dcpp") finds a library to load. */
