/*
 * Orders keys the way the cluster's partitioner places them: each key becomes a driver token
 * through the token map, and the two tokens are compared. Nothing is cached, so every comparison
 * computes both tokens again.
 */
package org.miteto.diskstorage.cql;

import com.datastax.oss.driver.api.core.metadata.TokenMap;
import com.datastax.oss.driver.api.core.metadata.token.Token;

import java.nio.ByteBuffer;
import java.util.Comparator;

import org.miteto.diskstorage.StaticBuffer;

public class TokenOrderKeyComparator implements Comparator<StaticBuffer> {
    private final TokenMap tokenMap;

    public TokenOrderKeyComparator(TokenMap tokenMap) {
        this.tokenMap = tokenMap;
    }

    @Override
    public int compare(StaticBuffer a, StaticBuffer b) {
        // The key is wrapped in a one-element array, so it is hashed as a single-component
        // partition key.
        Token tokenA = tokenMap.newToken(new ByteBuffer[]{a.asByteBuffer()});
        Token tokenB = tokenMap.newToken(new ByteBuffer[]{b.asByteBuffer()});
        int byToken = tokenA.compareTo(tokenB);
        // keys with equal tokens are ordered by their bytes
        return (byToken != 0) ? byToken : a.compareTo(b);
    }

    @Override
    public String toString() {
        return "CQL token order (partitioner " + tokenMap.getPartitionerName() + ")";
    }
}
