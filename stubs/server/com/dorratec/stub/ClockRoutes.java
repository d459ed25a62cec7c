/*
 * The stand-in server's calls for punch tasks' details, done and not-done lists, group summaries, likes, reminders and deletes (see StubServer).
 */
package com.dorratec.stub;

final class ClockRoutes {
    private ClockRoutes() {
    }

    static void register(StubServer server) {
    }
}
