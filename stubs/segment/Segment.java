// Stand-in for kotlinx-coroutines' internal Segment of a channel's or semaphore's segment list (internal): its id.
package segment;

public class Segment<S extends Segment<S>> {
  /**
   * Only the id is kept here, while the kotlinx-coroutines Segment also links to its previous and
   * next segments.
   */
  public final long id;

  public Segment(long id) {
    this.id = id;
  }
}
