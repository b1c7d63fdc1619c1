// Stand-in for the ads SDK's listenable future type; a CompletableFuture serves.
package future;

import java.util.concurrent.CompletableFuture;

public class ResultFuture<V> extends CompletableFuture<V> {}
