package unnamed;

// One home slider page: its image url.
public class SliderItem {
    public String image;

    public SliderItem(String image) {
        this.image = image;
    }
}
