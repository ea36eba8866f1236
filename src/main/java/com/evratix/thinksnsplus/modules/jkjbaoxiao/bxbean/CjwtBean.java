/*
 * Holds one titled group of question-and-answer pairs: an id, a title and a list of ListBean
 * items, each with a question string and an answer string. Public fields are mirrored by getters
 * and setters that store and return references without copying.
 */
package com.evratix.thinksnsplus.modules.jkjbaoxiao.bxbean;

import java.util.List;

/**
 * 常见问题bean
 */
public class CjwtBean {

    public int id;
    public String title;
    public List<ListBean> items;

    public void setId(int id) {
        this.id = id;
    }

    public int getId() {
        return id;
    }

    public List<ListBean> getItems() {
        return items;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setItems(List<ListBean> items) {
        this.items = items;
    }

    /**
     * One question paired with its answer. Either string is null if it was never set.
     */
    public static class ListBean {
        public String question;
        public String answer;

        public String getAnswer() {
            return answer;
        }

        public String getQuestion() {
            return question;
        }

        public void setAnswer(String answer) {
            this.answer = answer;
        }

        public void setQuestion(String question) {
            this.question = question;
        }
    }
}
