/*
 * Runs the client against a local Node stub started once per class with argument 0, and the first
 * line the stub prints is read as its port and becomes the base URL. One test chains search,
 * refreshed lookup, leaderboard, avatar and screenshot calls, and the other expects not-found for
 * a random UUID.
 */
package com.gitlab.tortavan.r6tab.api;

import com.gitlab.tortavan.r6tab.api.entity.search.Platform;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

import java.util.List;
import java.util.Scanner;
import java.util.UUID;

import static org.junit.Assert.assertEquals;

public class R6TabApiImplTest {
    private static Process stub;
    private static R6TabApi api;

    @BeforeClass
    public static void startStub() throws Exception {
        stub = new ProcessBuilder("node", "stubs/r6tab.js", "0").start();
        String url = "http://localhost:" + new Scanner(stub.getInputStream()).nextLine() + "/";
        api = new R6TabApiImpl(url, url + "%s.png");
    }

    @AfterClass
    public static void stopStub() {
        stub.destroy();
    }

    @Test
    public void walksTheJobs() throws Exception {
        var result = api.searchPlayer("BRAVO", Platform.UPLAY).getResults().get(0);
        UUID uuid = result.getUuid();
        assertEquals("Bravo", api.getPlayerByUUID(uuid, true).getName());
        assertEquals(uuid, api.getLeaderBoard(Platform.UPLAY, Constants.SortRegion.EU).get(0).getUuid());
        assertEquals(146, api.getUserAvatar(result).getWidth());
        // The downloaded avatar file is uploaded as a screenshot and must resolve back to the same
        // single UUID.
        assertEquals(List.of(uuid), api.getUserUUIDFromScreenshot(api.getUserAvatarFile(uuid)));
    }

    @Test(expected = R6TabPlayerNotFoundException.class)
    public void unknownPlayerIsNotFound() throws Exception {
        api.getPlayerByUUID(UUID.randomUUID());
    }
}
