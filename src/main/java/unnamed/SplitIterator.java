/*
 * Lazily splits a CharSequence into trimmed string pieces. Subclasses choose where each piece ends
 * through findSeparatorEnd and adjustEnd; the defaults cut 4000-character chunks. hasNext computes
 * and caches the next piece, and next hands it out and resets the state, so the two must alternate
 * through the byte state. The trimmer, omit-empty setting and limit shape each piece, and the last
 * piece allowed by limit takes all remaining text.
 */
package unnamed;

import java.util.Iterator;

public abstract class SplitIterator implements Iterator {
    /**
     * Number of pieces still allowed; when it reaches 1, the next piece runs to the end of the
     * input.
     */
    public int limit;
    public String token;
    public final CharSequence input;
    public final boolean trimEmpty;
    public final CharPredicate trimmer;
    /**
     * 1 means a token is cached, 2 that one must be computed, 3 that input is exhausted, and 4
     * that a computation is in progress. Starting at 2 makes the first hasNext compute.
     */
    public byte state = 2;
    /**
     * Start of the unread text, or -1 once the end has been consumed.
     */
    public int offset = 0;

    public SplitIterator(SplitterSettings privateConstructor, CharSequence input) {
        this.trimmer = (CharPredicate) privateConstructor.trimmer;
        this.trimEmpty = privateConstructor.omitEmpty;
        this.limit = Integer.MAX_VALUE;
        this.input = input;
    }

    /**
     * Maps a piece's end to where the next piece starts; returning it unchanged makes pieces
     * adjoin.
     */
    public int adjustEnd(int earlyEnd) {
        return earlyEnd;
    }

    // Next chunk boundary 4000 characters ahead, or -1 when the rest fits into one chunk.
    public int findSeparatorEnd(int i) {
        int end = i + 4000;
        // Example: from 1000 in a 5000-character input, 5000 is not below 5000, so -1 makes this
        // the last chunk.
        if (end < input.length()) {
            return end;
        }
        return -1;
    }

    @Override
    public final boolean hasNext() {
        // Re-entering hasNext from findSeparatorEnd or adjustEnd finds state 4 and fails this
        // check.
        CrashLogWriter.checkState(state != 4);
        byte currentState = state;
        int input = currentState - 1;
        if (currentState == 0) {
            throw null;
        }
        if (input == 0) {
            return true;
        }
        if (input == 2) {
            return false;
        }
        this.state = 4;
        String next = null;
        // The local offset marks where the candidate piece starts, while this.offset advances to
        // the next piece's start.
        int offset = this.offset;
        while (true) {
            int current = this.offset;
            if (current == -1) {
                this.state = 3;
                break;
            }
            int seqEnd = findSeparatorEnd(current);
            CharSequence sequence2 = this.input;
            int intAux = -1;
            // With no further boundary, this piece runs to the input's end and offset -1 ends
            // iteration after it.
            if (seqEnd == -1) {
                seqEnd = sequence2.length();
                this.offset = -1;
            } else {
                intAux = adjustEnd(seqEnd);
                this.offset = intAux;
            }
            // When the next start equals this piece's start, the search would never advance. So it
            // moves one character on, or marks the input consumed once past its length.
            if (intAux == offset) {
                intAux++;
                this.offset = intAux;
                if (intAux > sequence2.length()) {
                    this.offset = -1;
                }
                continue;
            }
            // Trims matching characters from both ends of [offset, seqEnd).
            while (offset < seqEnd && this.trimmer.matches(sequence2.charAt(offset))) {
                offset++;
            }
            int currentIndexAux = seqEnd;
            while (currentIndexAux > offset && this.trimmer.matches(sequence2.charAt(currentIndexAux - 1))) {
                currentIndexAux--;
            }
            // When empty pieces are omitted, the search restarts from the next start instead of
            // returning an empty string.
            if (this.trimEmpty && offset == currentIndexAux) {
                offset = this.offset;
                continue;
            }
            int intAux2 = this.limit;
            // The last allowed piece extends to the input's end, and only its tail is re-trimmed.
            // With limit 2, the first piece lowers limit to 1 and the second takes all remaining
            // text.
            if (intAux2 == 1) {
                currentIndexAux = sequence2.length();
                this.offset = -1;
                while (currentIndexAux > offset && this.trimmer.matches(sequence2.charAt(currentIndexAux - 1))) {
                    currentIndexAux--;
                }
            } else {
                this.limit = intAux2 - 1;
            }
            next = sequence2.subSequence(offset, currentIndexAux).toString();
            break;
        }
        // token stays null when the loop ended in state 3 without a piece.
        this.token = next;
        if (this.state != 3) {
            this.state = 1;
            return true;
        }
        return false;
    }

    @Override
    public final Object next() {
        // Consumes the cached token and sets state back to 2 so the following hasNext computes a
        // new one. With nothing left, it calls IteratorUtils.throwNoSuchElement.
        if (hasNext()) {
            this.state = 2;
            String next = this.token;
            this.token = null;
            return next;
        }
        IteratorUtils.throwNoSuchElement();
        return null;
    }

    @Override
    public final void remove() {
        throw new UnsupportedOperationException();
    }
}
