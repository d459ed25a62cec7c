/*
 * The stand-in server's calls about children and schools (see StubServer).
 */
package com.dorratec.stub;

final class ChildRoutes {
    private ChildRoutes() {
    }

    static void register(StubServer server) {
    }
}
