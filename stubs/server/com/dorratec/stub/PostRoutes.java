/*
 * The stand-in server's calls for posts, punch tasks, parents' punch-ins, templates, the teacher's groups and file uploads (see StubServer).
 */
package com.dorratec.stub;

final class PostRoutes {
    private PostRoutes() {
    }

    static void register(StubServer server) {
    }
}
