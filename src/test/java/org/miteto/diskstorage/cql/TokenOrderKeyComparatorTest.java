/*
 * Checks that TokenOrderKeyComparator orders keys by their Murmur3 token rather than by raw bytes,
 * treats keys with equal content as equal, and names its partitioner in toString.
 */
package org.miteto.diskstorage.cql;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.datastax.oss.driver.internal.core.metadata.token.*;
import java.util.List;
import org.junit.Test;
import org.miteto.diskstorage.StaticBuffer;

public class TokenOrderKeyComparatorTest {
    @Test
    public void ordersByToken() {
        // Empty lists suffice, since only the token factory matters here.
        TokenOrderKeyComparator c = new TokenOrderKeyComparator(
                DefaultTokenMap.build(List.of(), List.of(), new Murmur3TokenFactory(), null, ""));
        StaticBuffer b = new StaticBuffer("b".getBytes());
        // "c" sorts before "b", the reverse of byte order.
        assertTrue(c.compare(new StaticBuffer("c".getBytes()), b) < 0);
        assertEquals(0, c.compare(b, new StaticBuffer("b".getBytes())));
        assertTrue(c.toString().contains("Murmur3Partitioner"));
    }
}
