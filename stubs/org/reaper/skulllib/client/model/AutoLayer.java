// Working replacement for org.reaper.skulllib's @AutoLayer (marks a model whose layer comes from its static createLayer()).
package org.reaper.skulllib.client.model;

import java.lang.annotation.*;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface AutoLayer {
    String modid();
}
