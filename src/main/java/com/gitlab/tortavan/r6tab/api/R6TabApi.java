package com.gitlab.tortavan.r6tab.api;

import com.gitlab.tortavan.r6tab.api.entity.leaderboard.LeaderBoardEntry;
import com.gitlab.tortavan.r6tab.api.entity.player.Player;
import com.gitlab.tortavan.r6tab.api.entity.search.Platform;
import com.gitlab.tortavan.r6tab.api.entity.search.SearchResult;
import com.gitlab.tortavan.r6tab.api.entity.search.SearchResultWrapper;

import java.awt.image.BufferedImage;
import java.io.File;
import java.util.List;
import java.util.UUID;

/**
 * The main instance to request data from the api.
 */
public interface R6TabApi {

    /**
     * Retrieves the player that belongs to the specified {@code uuid} from the api.
     *
     * @param uuid the {@link UUID} of the player that should get resolves.
     * @return the found {@link Player}.
     * @throws R6TabApiException if an error occures during the api request.
     * @throws R6TabPlayerNotFoundException if no player could be found for the specified {@code uuid}
     */
    Player getPlayerByUUID(UUID uuid) throws R6TabApiException, R6TabPlayerNotFoundException;

    /**
     * Retrieves the player that belongs to the specified {@code uuid} from the api.
     *
     * @param uuid the {@link UUID} of the player that should get resolves.
     * @param refresh whether a refresh of the player data should be requested.
     * @return the found {@link Player}.
     * @throws R6TabApiException if an error occures during the api request.
     * @throws R6TabPlayerNotFoundException if no player could be found for the specified {@code uuid}
     * @see R6TabApi#getPlayerByUUID(UUID)
     */
    Player getPlayerByUUID(UUID uuid, boolean refresh) throws R6TabApiException,
            R6TabPlayerNotFoundException;

    /**
     * Searches a player on the specified {@code platform} with the specified {@code name}.
     * @param name the nickname of the player
     * @param platform the {@link Platform} the player is playing on
     * @return the {@link SearchResultWrapper} containing the found data.
     * @throws R6TabApiException if an error occures during the api request.
     */
    SearchResultWrapper searchPlayer(String name, Platform platform)
            throws R6TabApiException;

    /**
     * Resolves the top list of the website of R6 Tab using the specified {@code platform} and {@code sortRegion}.
     * @param platform The {@link Platform} for which the leader board should be retrieved.
     * @param sortRegion The {@code Constants.SortRegion} for which the leader board should be retrieved.
     * @return the list containing the leader board which are represented as {@code LeaderBoardEntry}
     * @throws R6TabApiException if an error occures during the api request.
     */
    List<LeaderBoardEntry> getLeaderBoard(Platform platform, Constants.SortRegion sortRegion)
            throws R6TabApiException;

    /**
     * Retrieves the avatar of the player specified with {@code uuid}.
     * @param uuid the {@code UUID} of the player
     * @return a {@link BufferedImage} containing the avatar
     * @throws R6TabApiException if an error occures during the api request.
     */
    BufferedImage getUserAvatar(UUID uuid) throws R6TabApiException;

    /**
     * Retrieves the avatar of the player specified with {@code uuid}.
     * @param uuid the {@code UUID} of the player
     * @return a {@link File} containing the avatar
     * @throws R6TabApiException if an error occures during the api request.
     */
    File getUserAvatarFile(UUID uuid) throws R6TabApiException;

    /**
     * Retrieves the avatar of the specified {@link Player}.
     * @param player the player
     * @return a {@link BufferedImage} containing the avatar
     * @throws R6TabApiException  if an error occures during the api request.
     */
    BufferedImage getUserAvatar(Player player) throws R6TabApiException;

    /**
     * Retrieves the avatar of the specified {@link SearchResult}.
     * @param result the result
     * @return the {@link BufferedImage} containing the avatar
     * @throws R6TabApiException if an error occures during the api request.
     */
    BufferedImage getUserAvatar(SearchResult result) throws R6TabApiException;

    /**
     * Uploads a {@link File screenshot} to R6 Tabs avatar recognition.
     * <p>
     * <strong>Note:</strong> Every player on the picture only gets returned if R6 is able to recognize the avatar
     * of this player.
     * @param screenshot the {@code File} containing the screenshot
     * @return a list containing the {@link UUID UUID's} of the recognized players.
     * @throws R6TabApiException if an error occures during the api request.
     */
    List<UUID> getUserUUIDFromScreenshot(File screenshot) throws R6TabApiException;
}
