/*
 * Part of the stand-in server (see StandInServer): placeholder product art. images/{code}.png is
 * one solid square in the colour that the seed gives the product, variant or sample (grey if none).
 */
package standin;

import static standin.StandInServer.objects;
import static standin.StandInServer.str;

import com.google.gson.JsonObject;
import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import javax.imageio.ImageIO;

final class Images {
    private Images() {
    }

    static Object png(StandInServer s, String name) throws Exception {
        String code = name.replaceAll("\\.png$", "");
        String color = colorOf(s, code);
        if (color == null) throw new StandInServer.Fail(404, "no image " + name);
        BufferedImage img = new BufferedImage(64, 64, BufferedImage.TYPE_INT_RGB);
        int rgb = Color.decode(color).getRGB();
        for (int y = 0; y < 64; y++) for (int x = 0; x < 64; x++) img.setRGB(x, y, rgb);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(img, "png", out);
        StandInServer.Reply r = new StandInServer.Reply(200, "image/png", null);
        r.bytes = out.toByteArray();
        return r;
    }

    private static String colorOf(StandInServer s, String code) {
        for (String table : new String[] {"products", "samples"}) {
            for (JsonObject p : objects(StandInServer.arr(s.db, table))) {
                if (code.equals(str(p, "code"))) return str(p, "color") == null ? "#9E9E9E" : str(p, "color");
                if (p.has("variants")) for (JsonObject v : objects(p.getAsJsonArray("variants"))) {
                    if (code.equals(str(v, "code"))) return str(v, "color");
                }
            }
        }
        for (JsonObject o : objects(StandInServer.arr(s.db, "offers"))) if (code.equals(str(o, "id"))) return "#D52B1E";
        for (JsonObject o : objects(StandInServer.arr(s.db, "content"))) if (code.equals(str(o, "id"))) return str(o, "color") == null ? "#5C6BC0" : str(o, "color");
        return null;
    }
}
