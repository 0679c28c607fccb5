// Stand-in for Google Play games' leaderboards: the games server is not rebuilt, so each leaderboard's
// best score is kept in memory.
package com.google.android.gms.games;

import android.content.Intent;

import com.google.android.gms.common.api.GoogleApiClient;

import java.util.HashMap;

public class Games {
    public static class Leaderboards {
        private static final HashMap<String, Long> sBestScores = new HashMap<String, Long>();

        public static void submitScoreImmediate(GoogleApiClient client, String leaderboardId, long score) {
            Long best = sBestScores.get(leaderboardId);
            // Always keeps the higher score, though a server leaderboard can be set to prefer
            // lower ones.
            if (best == null || score > best) {
                sBestScores.put(leaderboardId, score);
            }
        }

        public static Intent getLeaderboardIntent(GoogleApiClient client, String leaderboardId) {
            Intent intent = new Intent("com.google.android.gms.games.VIEW_LEADERBOARD");
            intent.putExtra("leaderboardId", leaderboardId);
            intent.putExtra("score", sBestScores.get(leaderboardId));
            return intent;
        }
    }
}
