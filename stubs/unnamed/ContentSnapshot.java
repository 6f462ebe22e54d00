// Stand-in for an internal of Google Mobile Ads (not served): the text a content fetch gathered from a view tree.
package unnamed;

public class ContentSnapshot {
    public final int maxContentLength, maxWords, maxDepth, minWords, minLength, maxTextViews, maxImageViews;
    public final boolean includeHidden;
    public final StringBuilder text = new StringBuilder();
    public int textLength;
    public int imageCount;
    public boolean finished;

    public ContentSnapshot(int maxContentLength, int maxWords, int maxDepth, int minWords, int minLength,
                           int maxTextViews, int maxImageViews, boolean includeHidden) {
        this.maxContentLength = maxContentLength;
        this.maxWords = maxWords;
        this.maxDepth = maxDepth;
        this.minWords = minWords;
        this.minLength = minLength;
        this.maxTextViews = maxTextViews;
        this.maxImageViews = maxImageViews;
        this.includeHidden = includeHidden;
    }

    public synchronized void addText(CharSequence value) {
        if (finished || value == null || value.length() < minLength || text.length() >= maxContentLength) return;
        if (text.length() > 0) text.append(' ');
        text.append(value, 0, Math.min(value.length(), maxContentLength - text.length()));
        textLength = text.length();
    }

    public synchronized void finish() {
        finished = true;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ContentSnapshot && ((ContentSnapshot) other).text.toString().equals(text.toString());
    }

    @Override
    public int hashCode() {
        return text.toString().hashCode();
    }
}
