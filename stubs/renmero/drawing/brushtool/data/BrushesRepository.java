/*
 * Stand-in for RasmView's BrushesRepository (com.raedapps:rasmview, relocated under
 * renmero.drawing; JitPack only). get(brush) gives a new BrushConfig set up for that brush; the
 * library reads its brush stamps from its own resources, this one only sets plain values.
 */
package renmero.drawing.brushtool.data;

import android.content.res.Resources;

import renmero.drawing.brushtool.model.BrushConfig;

public class BrushesRepository {
    public BrushesRepository(Resources resources) {
    }

    public BrushConfig get(Brush brush) {
        BrushConfig config = new BrushConfig();
        switch (brush) {
            case Pencil:
                config.setSize(0.05f);
                break;
            case Calligraphy:
                config.setSize(0.3f);
                break;
            case AirBrush:
                config.setSize(0.2f);
                break;
            case HardEraser:
                config.setSize(0.3f);
                config.setEraser(true);
                break;
            case Arrow:
                config.setSize(0.15f);
                config.setArrow(true);
                break;
        }
        return config;
    }
}
