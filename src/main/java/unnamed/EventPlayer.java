/*
 * Feeds a list of parsed events, in order, to the held Joran Interpreter, calling startElement,
 * characters or endElement by event type alongside the interpretation context's b. play keeps the
 * list by reference and the position in the public currentIndex, so addEventsDynamically can
 * splice events into the list being played.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public class EventPlayer {

    public final ch.qos.logback.core.joran.spi.Interpreter interpreter;

    public List<LocatedEvent> playerEventList;
    public int currentIndex;

    public EventPlayer(ch.qos.logback.core.joran.spi.Interpreter interpreter) {
        this.interpreter = interpreter;
    }

    /**
     * Must run only after play has set the list. Events go in at currentIndex + offset: called
     * with offset 1 while index 3 is played, they land at index 4 and are played next, because
     * play re-reads the size each step.
     */
    public void addEventsDynamically(List<LocatedEvent> eventList, int offset) {
        playerEventList.addAll(currentIndex + offset, eventList);
    }

    public List<LocatedEvent> getCopyOfPlayerEventList() {
        return new ArrayList<>(this.playerEventList);
    }

    public void play(List<LocatedEvent> eventList) {
        this.playerEventList = eventList;
        for (currentIndex = 0; currentIndex < this.playerEventList.size(); currentIndex++) {
            LocatedEvent event = this.playerEventList.get(this.currentIndex);
            if (event instanceof StartElementEvent) {
                this.interpreter.startElement((StartElementEvent) event);
                this.interpreter.getInterpretationContext().b(event);
            }
            if (event instanceof BodyTextEvent) {
                this.interpreter.getInterpretationContext().b(event);
                this.interpreter.characters((BodyTextEvent) event);
            }
            if (event instanceof EndElementEvent) {
                this.interpreter.getInterpretationContext().b(event);
                this.interpreter.endElement((EndElementEvent) event);
            }
        }
    }
}
