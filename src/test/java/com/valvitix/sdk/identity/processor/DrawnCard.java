package com.valvitix.sdk.identity.processor;

import android.graphics.Bitmap;

import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics2D;
import java.awt.RenderingHints;
import java.awt.image.BufferedImage;

/** An ID card side drawn for the tests: black text on white, each text inside its region. */
public class DrawnCard {

    private final BufferedImage card;
    private final Graphics2D g;

    public DrawnCard(int width, int height) {
        card = new BufferedImage(width, height, BufferedImage.TYPE_INT_RGB);
        g = card.createGraphics();
        g.setRenderingHint(RenderingHints.KEY_TEXT_ANTIALIASING, RenderingHints.VALUE_TEXT_ANTIALIAS_ON);
        g.setColor(Color.WHITE);
        g.fillRect(0, 0, width, height);
        g.setColor(Color.BLACK);
    }

    /**
     * Writes the lines inside the region (x, y, width and height are fractions of the card, as in
     * the processors' Percentage), one under the other, as large as they fit.
     */
    public DrawnCard text(float x, float y, float width, float height, String... lines) {
        int left = Math.round(x * card.getWidth());
        int w = Math.round(width * card.getWidth());
        int lineHeight = Math.round(height * card.getHeight()) / lines.length;
        int size = lineHeight * 3 / 4;
        for (String line : lines) {
            while (g.getFontMetrics(new Font(Font.SANS_SERIF, Font.BOLD, size)).stringWidth(line) > w * 0.9) {
                size--;
            }
        }
        g.setFont(new Font(Font.SANS_SERIF, Font.BOLD, size));
        int top = Math.round(y * card.getHeight());
        for (String line : lines) {
            g.drawString(line, left + w / 20, top + lineHeight * 4 / 5);
            top += lineHeight;
        }
        return this;
    }

    public Bitmap bitmap() {
        int[] pixels = card.getRGB(0, 0, card.getWidth(), card.getHeight(), null, 0, card.getWidth());
        return Bitmap.createBitmap(pixels, card.getWidth(), card.getHeight(), Bitmap.Config.ARGB_8888);
    }
}
