/*
 * Four movement directions, each with an index matching its declaration position.
 */
package app.reveal.direction;

public enum Direction {
  LEFT(0), UP(1), RIGHT(2), DOWN(3);
  
  public int index;
  
  private Direction(int index) {
    this.index = index;
  }
}
