// Stand-in for the game engine's script bridge; main plays the host, reading "key payload" lines.
package com.cocos.lib;

import com.cocos.game.JsbBridgeTest;

import java.util.Scanner;

public class JsbBridge {

    public interface ICallback {
        void onScript(String arg0, String arg1);
    }

    private static ICallback callback;

    public static void setCallback(ICallback cb) { callback = cb; }

    /**
     * This stub prints the message instead of passing it to the script as the engine bridge does.
     */
    public static void sendToScript(String arg0, String arg1) {
        System.out.println("toScript " + arg0 + " " + arg1);
    }

    public static void main(String[] args) {
        JsbBridgeTest.start();
        Scanner in = new Scanner(System.in);
        while (in.hasNextLine()) {
            String[] message = in.nextLine().split(" ", 2);
            callback.onScript(message[0], message.length > 1 ? message[1] : "");
        }
    }
}
